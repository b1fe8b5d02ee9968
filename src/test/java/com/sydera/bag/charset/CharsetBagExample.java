/*
 * Command-line demo that takes one file path. It prints both CharsetDetector answers for the
 * file's bytes, then loads the file into a ReadOnlyBag and prints each element as it arrives.
 */
package com.sydera.bag.charset;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.store.bag.ReadOnlyBag;

/**
 * Tells what CharsetDetector makes of a file's bytes, then loads the file's key=value lines into a
 * ReadOnlyBag whose listener prints each element. Run it as the README says.
 */
public class CharsetBagExample {

    public static void main(String[] args) throws Exception {
        byte[] data = Files.readAllBytes(Paths.get(args[0]));
        System.out.println("detectCharset: " + CharsetDetector.detectCharset(data));
        System.out.println("guessCharset: " + CharsetDetector.guessCharset(data));

        ReadOnlyBag bag = new ReadOnlyBag();
        bag.addListener((changed, element) -> System.out.println("element " + element.getKey() + " = " + element.getValue()));
        // Load always decodes the file as UTF-8, whatever charset was detected, so a file that is
        // not valid UTF-8 fails here with UncheckedIOException.
        bag.load(args[0]);
    }
}
