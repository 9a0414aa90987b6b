/*
 * Stand-in: a small working replacement, written here, for the obfuscated XML-rules library
 * com.a.a.a that no registry serves.
 */
package com.a.a.a;

/**
 * A parse rule for one element path. Paths are "/"-joined element names; a namespaced name is
 * written "[namespace-uri]local", and so are namespaced attribute names.
 */
public abstract class a {

    final c type;
    final String path;
    final String[] attributes;

    public a(c type, String path, String... attributes) {
        this.type = type;
        this.path = path;
        this.attributes = attributes;
    }

    /**
     * Receives the index of the value (the attribute's place in the list, or 0 and 1 for a tag's
     * start and end), the value, and the user object handed to the parser.
     */
    public abstract void a(int index, String value, Object user);
}
