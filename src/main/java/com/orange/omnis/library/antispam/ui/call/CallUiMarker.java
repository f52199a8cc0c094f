/*
 * An empty final class with no fields, methods or behaviour of its own.
 */
package com.orange.omnis.library.antispam.ui.call;

public final class CallUiMarker {
}
