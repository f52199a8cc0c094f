package io.counting;

import java.io.InputStream;

public abstract class CountingInputStream
  extends InputStream
{
  public long count;
  
  /**
   * Takes a read() result directly. An end-of-stream -1 adds nothing.
   */
  public void onRead( int bytesRead )
  {
    addCount(bytesRead);
  }
  
  // -1 marks end of stream and is not counted
  public void addCount(long bytesRead)
  {
    if ( bytesRead != -1L )
    {
      count += bytesRead;
    }
  }
}
