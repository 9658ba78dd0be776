package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

/**
 * Analytics helper made by the chain checker; the game's events go through Match3Activity.tracker.
 */
public final class AnalyticsTracker {
}
