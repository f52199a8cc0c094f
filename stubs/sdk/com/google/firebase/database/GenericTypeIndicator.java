// Stand-in for the Realtime Database type token: subclass it anonymously to name the generic type to read.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
