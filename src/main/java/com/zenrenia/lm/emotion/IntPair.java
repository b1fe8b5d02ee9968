/*
 * Holds two mutable int values, first and second, which are read and changed through plain getters
 * and setters with no checks.
 */
package com.zenrenia.lm.emotion;

public class IntPair {

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    private  int first;

    private int second;

}
