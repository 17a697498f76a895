package app.ext;

/**
 * @desc  函数式接口
 */
public interface ActionCallback {
    /**
     * With a single abstract method, a lambda or method reference can implement it.
     */
    void onAction();
}
