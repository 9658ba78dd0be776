package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

/**
 * Receives game events of the chain checker; no screen sets one.
 */
public interface GameListener {
}
