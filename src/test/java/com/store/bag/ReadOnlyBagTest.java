/*
 * JUnit tests of ReadOnlyBag over a real temporary file. They check that loaded entries reach a
 * listener in order, that add is refused, and that a missing file fails with its path in the
 * message.
 */
package com.store.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadOnlyBagTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadedEntriesReachTheListener() throws Exception {
        File file = folder.newFile("bag.txt");
        // This content exercises the parse rules: the empty line is skipped, the key's leading
        // space is trimmed, and only the first '=' splits, so the value is 'a=b'.
        Files.write(file.toPath(), "1=one\n\n 20=a=b\n".getBytes(StandardCharsets.UTF_8));
        ReadOnlyBag bag = new ReadOnlyBag();
        List<String> seen = new ArrayList<>();
        bag.addListener((changed, element) -> {
            // The listener receives the bag itself as the changed bag.
            assertSame(bag, changed);
            seen.add(element.getKey() + ":" + element.getValue());
        });

        bag.load(file.getPath());

        assertEquals(List.of("1:one", "20:a=b"), seen);
    }

    @Test
    public void addIsRefused() {
        assertThrows(UnsupportedOperationException.class, () -> new ReadOnlyBag().add(1, "one"));
    }

    @Test
    public void anUnreadableFileFailsNamingIt() {
        // The file is never created, so the constructor that takes a path must fail while reading
        // it.
        String path = new File(folder.getRoot(), "missing.txt").getPath();
        UncheckedIOException error = assertThrows(UncheckedIOException.class, () -> new ReadOnlyBag(path));
        assertTrue(error.getMessage().contains(path));
    }
}
