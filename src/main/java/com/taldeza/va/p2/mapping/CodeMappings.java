package com.taldeza.va.p2.mapping;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

// lookup maps
public class CodeMappings {

    /**
     * typeKeyToId comes from buildCodeMap (feedback type 7 to attribute 68), statusToCode from
     * buildStatusMap (section 14 to its unknown status 238), and typeKeyToCode from buildIdMap
     * (feedback type 7 to section 14). Keys that are not listed return null.
     */
    public final static Map<Integer,Integer> typeKeyToId = buildCodeMap();
    public final static Map<Integer,Integer> statusToCode = buildStatusMap();
    public final static Map<Integer,Integer> typeKeyToCode = buildIdMap();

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
