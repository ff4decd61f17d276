/*
 * Immutable value holder: the constructor sets the four texts and the date, and nothing changes
 * them afterwards.
 */
package com.dalrero.co.puzzles;

import java.util.Date;

/**
 * A puzzle offered by a player. The database stores these fields; activity stays 0 until a
 * moderator publishes the puzzle.
 */
public final class UserPuzzle {
    public final String name_user, name_puzzle, text_puzzle, answer_puzzle;
    /**
     * As a final field with an initializer, activity is 0 in every instance; the constructor
     * cannot set it.
     */
    public final int activity = 0;
    public final Date date;

    public UserPuzzle(String nameUser, String namePuzzle, String textPuzzle, String answerPuzzle, Date date) {
        this.name_user = nameUser;
        this.name_puzzle = namePuzzle;
        this.text_puzzle = textPuzzle;
        this.answer_puzzle = answerPuzzle;
        this.date = date;
    }
}
