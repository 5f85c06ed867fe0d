/*
 * Shows the given message as a long toast in the service's context when run on the main handler.
 */
package com.miui.zeus.crash;

import android.widget.Toast;

class ToastRunnable
  implements Runnable
{
  final CrashService service;
  final String message;
  
  ToastRunnable(CrashService service, String message) {
    this.service = service;
    this.message = message;
  }

  @Override
  public void run()
  {
    Toast.makeText(this.service, this.message, Toast.LENGTH_LONG).show();
  }
}
