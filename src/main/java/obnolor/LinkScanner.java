/*
 * Scans a CharSequence from a start index for the parts of a Markdown-style link: destination,
 * label and title. Each scanner returns the index at or just past where that part ends, or -1 when
 * the text there cannot be that part. Every scanner walks one character at a time and skips a
 * backslash together with the next character when Parsing.isEscapable accepts it, so escaped
 * delimiters neither end nor fail a scan. scanLinkDestination hands the unbracketed form to
 * scanLinkDestinationRaw, and scanLinkTitle delegates to scanLinkTitleContent and then checks the
 * closing delimiter itself; no state is kept between calls.
 */
package obnolor;

import org.commonmark.internal.util.Parsing;

public class LinkScanner {

    public static int scanLinkDestination(CharSequence s, int start) {
        // link-destination   ::= '<' (no '<', '>' or newline)* '>'
        //                      | (no ascii control characters or space, parens escapable)+

        int size = s.length();
        // A start at or past the end yields -1, so empty input never gives a destination.
        if (start >= size) return -1;
        if (s.charAt(start) == '<') {
            // In the bracketed form spaces are allowed; "<a b>" from 0 returns 5, the index after
            // '>'.
            for (int i = start + 1; i < size; i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '\n':
                    case '<':
                        return -1;
                    case '>':
                        return i + 1;
                    case '\\':
                        if (Parsing.isEscapable(s, i + 1)) {
                            i += 1;
                        }
                        break;
                }
            }
            // Running out of text before an unescaped '>' fails the scan.
            return -1;
        } else {
            return scanLinkDestinationRaw(s, start);
        }
    }

    public static int scanLinkDestinationRaw(CharSequence s, int start) {
        int size = s.length();
        // Counts unmatched '(' so balanced parentheses stay inside the destination.
        int nesting = 0;

        for (int i = start; i < size; i++) {
            char c = s.charAt(i);
            switch (c) {
                case ' ':
                case '\0':
                    // A space or NUL ends the destination at its index; at the start it would be
                    // empty, so -1.
                    return (i == start) ? -1 : i;
                case '(':
                    nesting++;
                    // More than 32 open parentheses fails the whole scan.
                    if (nesting > 32) {
                        return -1;
                    }
                    break;
                case ')':
                    // An unmatched ')' ends the destination; "a(b))" from 0 opens at 1, closes at
                    // 3 and returns 4.
                    if (nesting == 0) {
                        return i;
                    }
                    nesting--;
                    break;
                case '\\': {
                    if (Parsing.isEscapable(s, i + 1)) {
                        i += 1;
                    }
                    break;
                }
                default:
                    if (Character.isISOControl(c)) {
                        return (i == start) ? -1 : i;
                    }
            }
        }
        // Reaching the end means the whole remainder is the destination.
        return size;
    }

    public static int scanLinkLabel(CharSequence s, int start) {
        // link-label content ::= (no unescaped '[' or ']')* up to the closing ']'

        int size = s.length();
        for (int i = start; i < size; i++) {
            char c = s.charAt(i);
            switch (c) {
                case '[':
                    return -1;
                case ']':
                    return i;
                case '\\':
                    if (Parsing.isEscapable(s, i + 1)) {
                        i += 1;
                    }
                    break;
            }
        }
        // No closing ']' also returns s.length(), so a result equal to the length means no bracket
        // was found.
        return size;
    }

    public static int scanLinkTitle(CharSequence s, int start) {
        // link-title ::= title between (") char* (")
        //              | title between (') char* (')
        //              | title between (() char* ())
        // char ::= any character, with '\' escaping what EscapeScanner.isEscapable accepts

        char end = 0;
        if (start >= s.length()) return -1;
        switch (s.charAt(start)) {
            case '"':
                end = '"';
                break;
            case '\'':
                end = '\'';
                break;
            case '(':
                end = ')';
                break;
            default:
                return -1;
        }
        int contentEnd = scanLinkTitleContent(s, start + 1, end);
        if (contentEnd == -1) return -1;
        // Content scanning returns the length when it runs out, and this check turns that into -1;
        // "\"ab\"" from 0 finds the quote at 3 and returns 4.
        if (contentEnd >= s.length() || s.charAt(contentEnd) != end) return -1;
        return contentEnd + 1;
    }

    public static int scanLinkTitleContent(CharSequence s, int start, char end) {
        int size = s.length();
        for (int i = start; i < size; i++) {
            char c = s.charAt(i);
            // A backslash before a non-escapable character is kept as an ordinary character and
            // still compared with end.
            if (c == '\\') {
                if (Parsing.isEscapable(s, i + 1)) {
                    i += 1;
                    continue;
                }
            }
            if (c == end) {
                return i;
            } else if (end == ')' && c == '(') {
                return -1;
            }
        }
        return size;
    }
}
