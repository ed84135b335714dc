package app.core.base.view;

/**
 * 页面接口
 */
public interface BaseView {
}
