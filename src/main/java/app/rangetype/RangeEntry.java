/*
 * A value object for one row of the range type table. The constructor turns the raw pattern into a
 * regex once, and equals and hashCode both use that converted range and the type, so entries built
 * from the same raw text and type are equal.
 */
package app.rangetype;

import com.orange.phone.spam.rangetype.RangeTypeEnum;

import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;

/**
 * A number range (a pattern such as "+33162*") and the range type of its numbers. Equal entries
 * count once in a set. The range is kept as the regular expression that its numbers match (the
 * range type table compiles it): "*" stands for any digits, the rest is literal.
 */
public class RangeEntry {
    public final String range;
    public final RangeTypeEnum rangeType;

    public RangeEntry(String range, RangeTypeEnum rangeType) throws JSONException {
        // Quoting makes every character literal; each * then closes the quote, inserts \d* and
        // reopens it. For example, +33162* becomes \Q+33162\E\d*\Q\E, which matches +33162
        // followed by any digits, including none.
        this.range = Pattern.quote(range).replace("*", "\\E\\d*\\Q");
        this.rangeType = rangeType;
    }

    public String getRange() {
        return range;
    }

    public RangeTypeEnum getRangeType() {
        return rangeType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RangeEntry && Objects.equals(range, ((RangeEntry) o).range) && rangeType == ((RangeEntry) o).rangeType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(range, rangeType);
    }
}
