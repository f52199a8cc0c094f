/*
 * Plain holder of two classes and two flags, filled through public fields; a new instance has null
 * classes and false flags.
 */
package app.lookup2;

public class LookupResult {
    public Class<?> firstClass;
    public Class<?> secondClass;
    public boolean firstFlag;
    public boolean secondFlag;


    public LookupResult() {
    }

    public Class<?> getFirstClass() {
        return firstClass;
    }

    public Class<?> getSecondClass() {
        return secondClass;
    }

    public boolean isSecondFlag() {
        return secondFlag;
    }

    public boolean isFirstFlag() {
        return firstFlag;
    }
}
