package com.bravora.modulemain.mvpdisplay.contact;

/**
 * A presenter that reports to a view while the view exists.
 */
public interface BasePresenter<V> {

    void attachView(V view);

    void detachView();
}
