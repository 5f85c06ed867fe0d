/*
 * Presenter whose start hook is empty, so starting it has no effect.
 */
package com.qb.shidu.myreader.ui.home.bbs;

import com.qb.shidu.myreader.base.BasePresenter;

public class BBSPrensenter implements BasePresenter {
    @Override
    public void start() {

    }
}
