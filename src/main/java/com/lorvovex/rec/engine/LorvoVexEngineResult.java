/*
 * Plain holder of three public fields; a() returns c and b() returns b.
 */
package com.lorvovex.rec.engine;

public class LorvoVexEngineResult {
    public int a = -1;

    public int b = 0;

    public String c = "";

    public String a() {
        return c;
    }
    public int b() {
        return b;
    }
}
