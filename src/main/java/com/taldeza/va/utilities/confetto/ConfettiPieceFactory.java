package com.taldeza.va.utilities.confetto;

import java.util.Random;

/**
 * A factory that creates a {@link ConfettiPiece} based on the given {@link Random}.
 */
interface ConfettiPieceFactory {
    /**
     * The caller supplies the Random, so it controls the random source.
     */
    ConfettiPiece createPiece(Random r);
}
