package com.mivorio.dev412326.app377747;

import java.util.ArrayList;

final class RuleFactory {

    /**
     * Adds a rule that stores the text of the element at path under key. The key object itself is
     * handed on, since FeedEntry.setValue compares keys with ==.
     */
    static void addFieldRule(ArrayList rules, final String key, String path) {
        rules.add(new com.a.a.a.a(com.a.a.a.c.CHARACTER, path) {
            public void a(int i, String s, Object obj) {
                ((FeedEntry) obj).setValue(key, s);
            }
        });
    }
}
