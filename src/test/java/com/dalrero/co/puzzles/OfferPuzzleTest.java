/*
 * Fills OfferPuzzleActivity's four inputs, presses send and reads what reached the in-memory
 * Firebase stub under puzzles. stored() starts at the FirebaseApp instance, goes through its
 * component registry to the database for the configured URL, and reads the puzzles path from its
 * repo. A run that wrote nothing therefore gives null rather than an empty map.
 */
package com.dalrero.co.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrero.co.puzzles.activity.OfferPuzzleActivity;

import core.Path;

import database.FirebaseDatabase;
import database.FirebaseDatabaseComponent;

import firebase.FirebaseApp;

import java.util.Map;

import org.junit.Test;

import utilities.Utilities;

public class OfferPuzzleTest extends ScreenTest {
    /** What the database that the screen writes to holds under puzzles. */
    private static Map<?, ?> stored() {
        FirebaseApp firebase = FirebaseApp.getInstance();
        FirebaseDatabaseComponent component = (FirebaseDatabaseComponent) firebase.components.get(FirebaseDatabaseComponent.class);
        FirebaseDatabase database = component.get(Utilities.parseUrl(firebase.options.databaseUrl).repoInfo);
        // The repo is created lazily, so it must exist before getValue can be called on it.
        database.ensureRepo();
        return (Map<?, ?>) database.repo.getValue(new Path("puzzles"));
    }

    private static OfferPuzzleActivity offer(String name, String title, String text, String answer) {
        OfferPuzzleActivity offer = open(OfferPuzzleActivity.class, new Intent());
        offer.nameInput.setText(name);
        offer.puzzleInput.setText(title);
        offer.textInput.setText(text);
        offer.answerInput.setText(answer);
        click(offer, R.id.btnSendOfferPuzzle);
        return offer;
    }

    @Test
    public void sentPuzzleIsStoredForModeration() {
        // The name and answer are padded with spaces to check that they are trimmed before
        // storing.
        OfferPuzzleActivity offer = offer(" Вася ", "Про ключ", "Маленький, а дом стережёт.", " ключ ");
        assertTrue(offer.isFinishing());
        assertTrue(toast().startsWith("Загадка успешно отправлена"));
        Map<?, ?> puzzles = stored();
        assertEquals(1, puzzles.size());
        String key = (String) puzzles.keySet().iterator().next();
        // A push key is 20 characters drawn from letters, digits, '-' and '_', all of which \w
        // plus '-' covers.
        assertTrue(key.matches("[-\\w]{20}"));
        Map<?, ?> puzzle = (Map<?, ?>) puzzles.get(key);
        assertEquals("Вася", puzzle.get("name_user"));
        assertEquals("Про ключ", puzzle.get("name_puzzle"));
        assertEquals("Маленький, а дом стережёт.", puzzle.get("text_puzzle"));
        assertEquals("ключ", puzzle.get("answer_puzzle"));
        // The activity value is 0 and the date is a Long; the rest of the record is the trimmed
        // input.
        assertEquals(0, puzzle.get("activity"));
        assertTrue(puzzle.get("date") instanceof Long);
    }

    @Test
    public void emptyFieldStoresNothing() {
        // A text of one space counts as empty, so nothing is sent and the screen stays open.
        OfferPuzzleActivity offer = offer("Вася", "Про ключ", " ", "ключ");
        assertEquals("Заполните все поля", toast());
        assertFalse(offer.isFinishing());
        assertNull(stored());
    }

    @Test
    public void offlineStoresNothing() {
        // Offline, the send is refused before anything is written.
        offline();
        offer("Вася", "Про ключ", "Маленький, а дом стережёт.", "ключ");
        assertEquals(string(R.string.toast_no_internet_connection), toast());
        assertNull(stored());
    }
}
