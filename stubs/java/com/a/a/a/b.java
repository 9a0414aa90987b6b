/*
 * Stand-in: a small working replacement, written here, for the obfuscated XML-rules library
 * com.a.a.a that no registry serves. It runs on the platform's SAX parser.
 */
package com.a.a.a;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

/**
 * Parses a document and hands each rule whose path matches an element what its type asks for.
 * Rules are called in list order.
 */
public final class b {

    private final List rules;

    public b(List rules) {
        this.rules = rules;
    }

    public void a(InputStream in, final Object user) throws IOException, SAXException {

        final ArrayList paths = new ArrayList();
        final ArrayList texts = new ArrayList();

        DefaultHandler handler = new DefaultHandler() {

            public void startElement(String uri, String localName, String qName, Attributes attrs) {
                String parent = paths.isEmpty() ? "" : (String) paths.get(paths.size() - 1);
                String path = parent + "/" + name(uri, localName);
                paths.add(path);
                texts.add(new StringBuilder());
                for (int r = 0; r < rules.size(); r++) {
                    a rule = (a) rules.get(r);
                    if (!rule.path.equals(path)) {
                        continue;
                    }
                    if (rule.type == c.TAG) {
                        rule.a(0, null, user);
                    } else if (rule.type == c.ATTRIBUTE) {
                        for (int i = 0; i < rule.attributes.length; i++) {
                            rule.a(i, attribute(attrs, rule.attributes[i]), user);
                        }
                    }
                }
            }

            public void characters(char[] ch, int start, int length) {
                if (!texts.isEmpty()) {
                    ((StringBuilder) texts.get(texts.size() - 1)).append(ch, start, length);
                }
            }

            public void endElement(String uri, String localName, String qName) {
                String path = (String) paths.remove(paths.size() - 1);
                StringBuilder text = (StringBuilder) texts.remove(texts.size() - 1);
                // An element's text holds the text of the elements inside it.
                if (!texts.isEmpty()) {
                    ((StringBuilder) texts.get(texts.size() - 1)).append(text);
                }
                for (int r = 0; r < rules.size(); r++) {
                    a rule = (a) rules.get(r);
                    if (!rule.path.equals(path)) {
                        continue;
                    }
                    if (rule.type == c.CHARACTER) {
                        rule.a(0, text.toString().trim(), user);
                    } else if (rule.type == c.TAG) {
                        rule.a(1, null, user);
                    }
                }
            }
        };

        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.newSAXParser().parse(new InputSource(in), handler);
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }

    static String name(String uri, String localName) {
        if (uri == null || uri.length() == 0) {
            return localName;
        }
        return "[" + uri + "]" + localName;
    }

    /** The value of an attribute named "local" or "[namespace-uri]local", or null. */
    static String attribute(Attributes attrs, String name) {
        if (name.startsWith("[")) {
            int end = name.indexOf(']');
            return attrs.getValue(name.substring(1, end), name.substring(end + 1));
        }
        return attrs.getValue("", name);
    }
}
