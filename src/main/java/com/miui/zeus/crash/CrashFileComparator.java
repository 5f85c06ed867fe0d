/*
 * Orders crash files by modification time, newest first, so the recorder can keep the most recent
 * ones when it sorts a crash directory.
 */
package com.miui.zeus.crash;

import java.io.File;
import java.util.Comparator;

class CrashFileComparator
  implements Comparator
{
  CrashFileComparator(CrashRecorder recorder)
  {
    this.recorder = recorder;
  }
  final CrashRecorder recorder;
  
  // Newer files sort first.
  public int compareByLastModified(File f1, File f2)
  {
    return Long.valueOf(f2.lastModified()).compareTo(Long.valueOf(f1.lastModified()));
  }

  @Override
  public int compare(Object o1, Object o2)
  {
    return compareByLastModified((File)o1, (File)o2);
  }
}
