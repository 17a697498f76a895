/*
 * Marker subtype of Keyed that adds nothing beyond the key accessor.
 */
package model.scope;

public interface KeyedMarker extends Keyed {
}
