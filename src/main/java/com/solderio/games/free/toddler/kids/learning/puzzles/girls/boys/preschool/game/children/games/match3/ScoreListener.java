package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

/**
 * Receives the score of cleared chains (Match3Activity.ScoreCallback).
 */
public interface ScoreListener {
}
