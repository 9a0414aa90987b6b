/*
 * Stand-in: a small working replacement, written here, for the obfuscated XML-rules library
 * com.a.a.a that no registry serves. It runs on the platform's SAX parser.
 */
package com.a.a.a;

/**
 * What a rule receives: ATTRIBUTE, the listed attributes at element start; CHARACTER, the
 * element's text at element end; TAG, (0, null) at element start and (1, null) at element end.
 */
public enum c {
    ATTRIBUTE,
    CHARACTER,
    TAG;
}
