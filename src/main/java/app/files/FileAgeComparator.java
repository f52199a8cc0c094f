/*
 * Orders File objects by last-modified time so that a sort puts the newest file first.
 */
package app.files;

import java.io.File;
import java.util.Comparator;

public class FileAgeComparator
    implements Comparator
{

    public FileAgeComparator(FileManager fileManager)
    {
    }

    // Sorts the most recently modified file first
    public int compare(Object obj, Object obj1)
    {
        obj = (File)obj;
        obj1 = (File)obj1;
        long l = ((File) (obj)).lastModified() - ((File) (obj1)).lastModified();
        // A positive difference means obj changed later, so it sorts ahead of obj1; equal times
        // give 0.
        if(l > 0L)
        {
            return -1;
        } else
        {
            return l != 0L ? 1 : 0;
        }
    }
}
