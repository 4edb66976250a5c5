package org.jetbrains.annotations;

// Annotations library stand-in.
public @interface NonNls {
}
