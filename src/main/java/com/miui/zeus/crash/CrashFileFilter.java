/*
 * Accepts names that start with the given prefix and contain '@', which picks out the numbered
 * copies one day's crash file is rotated into.
 */
package com.miui.zeus.crash;

import java.io.File;
import java.io.FilenameFilter;

class CrashFileFilter
  implements FilenameFilter
{
  CrashFileFilter(CrashRecorder crashRecorder, String prefix)
  {
    this.recorder = crashRecorder;
    this.prefix = prefix;
  }
  final CrashRecorder recorder;
  final String prefix;
  
  @Override
  public boolean accept(File dir, String name)
  {
    return (name.startsWith(this.prefix)) && (name.contains("@"));
  }
}
