/*
 * Parses a UTF-8 file of int-keyed key=value lines into a map that the subclass supplies, and
 * tells every registered listener about each entry right after storing it. Subclasses also supply
 * the Bag methods. Listeners must be added before load, because only entries loaded after that
 * reach them.
 */
package com.store.bag;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.store.core.Bag;

/**
 * A bag whose entries are loaded from a file of key=value lines with int keys into the storage
 * that the subclass creates. Each loaded entry is handed to the registered listeners.
 */
public abstract class BaseBag implements Bag {

    private final List<BagListener> listeners = new ArrayList<>();

    /**
     * This is set by a field initializer while BaseBag is being constructed, so createStorage runs
     * before any subclass field or constructor body and must not depend on them.
     */
    protected final Map<Integer, String> storage = createStorage();

    protected abstract Map<Integer, String> createStorage();

    public void addListener(BagListener listener) {
        listeners.add(listener);
    }

    public void load(String filePath) {
        List<String> lines;
        try {
            lines = Files.readAllLines(Paths.get(filePath), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read bag file " + filePath, e);
        }
        // Lines are stored and announced one at a time in file order, so a bad line stops load
        // with every earlier entry already stored.
        for (String line : lines) {
            if (line.isBlank()) {
                continue;
            }
            int split = line.indexOf('=');
            if (split < 0) {
                throw new IllegalArgumentException("Not a key=value line in " + filePath + ": " + line);
            }
            // The key is the trimmed text before the first '=', and the value is everything after
            // it, untrimmed: ' 20=a=b' gives 20 and 'a=b'. A non-int key throws
            // NumberFormatException. A repeated key overwrites the stored value, but listeners
            // hear both entries.
            Element element = new Element(Integer.parseInt(line.substring(0, split).trim()), line.substring(split + 1));
            storage.put(element.getKey(), element.getValue());
            for (BagListener listener : listeners) {
                listener.onChange(this, element);
            }
        }
    }
}
