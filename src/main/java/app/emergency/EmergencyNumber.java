/*
 * Immutable description of one emergency number: its label, the number as shown, a drawable id,
 * whether it may be dialled, and a sort priority. Instances sort by priority, while equality and
 * hashing ignore priority.
 */
package app.emergency;

import java.util.Objects;

public class EmergencyNumber implements Comparable<EmergencyNumber>
{
  public final String displayedNumber;
  public final int iconRes;
  public final String name;
  public final int priority;
  public final boolean callable;
  
  public EmergencyNumber( String name, String displayedNumber, int iconRes, boolean callable, int priority )
  {
    this.name = name;
    this.displayedNumber = displayedNumber;
    this.iconRes = iconRes;
    this.callable = callable;
    this.priority = priority;
  }
  
  @Override
  public int compareTo( EmergencyNumber other )
  {
    // Ascending order, so an entry with priority 1 sorts before one with 5.
    return Integer.compare( priority, other.priority );
  }
  
  @Override
  public boolean equals( Object obj )
  {
    if ( this == obj )
    {
      return true;
    }
    if ( obj instanceof EmergencyNumber )
    {
      EmergencyNumber other = (EmergencyNumber)obj;
      // Priority is not compared, so two entries differing only in priority are equal even though
      // compareTo orders them apart.
      if ( Objects.equals( name, other.name ) && Objects.equals( displayedNumber, other.displayedNumber ) && Objects.equals( iconRes, other.iconRes ) && Objects.equals( callable, other.callable ))
      {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Uses only fields that equals compares, so equal instances get equal hashes.
    return name.hashCode() + displayedNumber.hashCode() + iconRes;
  }
}
