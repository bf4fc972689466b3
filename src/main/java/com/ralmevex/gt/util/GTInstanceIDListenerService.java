/*
 * An empty class with no members, base type or behaviour.
 */
package com.ralmevex.gt.util;

public class GTInstanceIDListenerService {
}
