package annotation;

/**
 * 标记接口
 */
@tags.TypeTag
@markers.InterfaceMarker
public interface Tagged {
}
