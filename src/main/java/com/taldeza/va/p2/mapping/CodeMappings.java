package com.taldeza.va.p2.mapping;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

// lookup maps
public class CodeMappings {

    /**
     * typeKeyToId comes from buildIdMap (7 to 14), statusToCode from buildCodeMap (7 to 68), and
     * typeKeyToCode from buildStatusMap (14 to 238). Keys that are not listed return null.
     */
    public final static Map<Integer,Integer> typeKeyToId = buildIdMap();
    public final static Map<Integer,Integer> statusToCode = buildCodeMap();
    public final static Map<Integer,Integer> typeKeyToCode = buildStatusMap();

    @SuppressLint("UseSparseArrays")
    private static Map<Integer, Integer> buildStatusMap() {
        Map<Integer,Integer> statusToCode = new HashMap<Integer,Integer>();
        statusToCode.put(1,0);

        statusToCode.put(2,304);

        // Keys 14, 15 and 16 all map to 238, so this map cannot be inverted.
        statusToCode.put(14,238);
        statusToCode.put(15,238);
        statusToCode.put(16,238);
        return statusToCode;
    }

    @SuppressLint("UseSparseArrays")
    private static Map<Integer, Integer> buildCodeMap() {
        Map<Integer,Integer> typeKeyToId = new HashMap<Integer,Integer>();
        typeKeyToId.put(7,68);
        typeKeyToId.put(8,71);
        typeKeyToId.put(9,70);
        return typeKeyToId;
    }


    @SuppressLint("UseSparseArrays")
    private static Map<Integer, Integer> buildIdMap() {
        Map<Integer,Integer> codeMap = new HashMap<Integer,Integer>();
        codeMap.put(7,14);
        codeMap.put(8,15);
        codeMap.put(9,16);
        return codeMap;
    }
}
