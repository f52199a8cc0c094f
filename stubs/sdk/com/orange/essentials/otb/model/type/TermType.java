// Stand-in for the trust badge library's TermType enum (kind of term).
package com.orange.essentials.otb.model.type;

public enum TermType {
    TEXT
}
