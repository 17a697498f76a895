/*
 * Serializable line and column pair compared by value, with a shared sentinel for no position.
 */
package app.text

import java.io.Serializable

class Position(val line: Int, val column: Int) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Position) return false
        if (line != other.line) return false
        return column == other.column
    }

    override fun hashCode(): Int {
        // Mixes both fields so swapped values differ: (1,2) gives 31*1+2=33, while (2,1) gives 63.
        return 31 * line.hashCode() + column.hashCode()
    }

    override fun toString(): String {
        return "Position(line=$line, column=$column)"
    }

    companion object PositionFactory {
        /**
         * Sentinel (-1, -1); since equality is by value, any Position(-1, -1) equals it.
         */
        val invalid: Position = Position(-1, -1)
    }
}
