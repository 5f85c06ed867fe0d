/*
 * Runnable that runs the manager's update check with the handler's current sdkName, on the shared
 * executor thread.
 */
package com.jalnotra.loader;

final class InitTask implements Runnable {
    private InitSDKHandler handler;
    private InitSDKManager manager;

    InitTask(InitSDKHandler handler,InitSDKManager manager) {
        this.handler = handler;
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.checkUpdate(this.manager.context, handler.sdkName);
    }
}
