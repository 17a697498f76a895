package app.talrilia;

/** A failed compress or decompress, with its error code. */
public class CodecException extends Exception {
    public final String errorCode;

    public CodecException(String errorCode, String message) {
        super(message);
        // errorCode is kept apart from the message and never changes after construction.
        this.errorCode = errorCode;
    }
}
