/*
 * Collects a user-submitted puzzle from four text fields and writes it to the database under
 * puzzles/<generated key>. The send handler checks connectivity and resolves a database instance
 * from the default app's options. It then validates the target path and the mapped object, and
 * queues a write task on the repo's run loop. onCreate must run first, because it binds the
 * EditText fields the handler reads. Every failure path ends in one shared toast; success shows a
 * confirmation and closes the screen.
 */
package com.dalrero.co.puzzles.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dalrero.co.puzzles.R;
import com.dalrero.co.puzzles.UserPuzzle;

import compat.CompatActivity;

import core.DatabaseContext;
import core.Path;
import core.Repo;
import core.ValidationPath;

import database.DatabaseException;
import database.DatabaseReference;
import database.DatabaseWriteTask;
import database.FirebaseDatabase;
import database.FirebaseDatabaseComponent;

import encoding.ClassMapper;

import firebase.FirebaseApp;
import firebase.Preconditions;

import helpers.Helpers;

import java.util.Date;

import snapshot.ChildKey;
import snapshot.Node;

import tasks.TaskCompletionSource;

import utilities.Pair;
import utilities.ParsedUrl;
import utilities.TaskCompletionListener;
import utilities.Utilities;
import utilities.Validation;

import view.QueryParams;

public class OfferPuzzleActivity extends CompatActivity {
    /**
     * Bound in onCreate and read only by sendPuzzleClick; each value is trimmed before use.
     */
    public EditText nameInput, puzzleInput, textInput, answerInput;

    /**
     * Click handler for the send button; the view must be a Button because it is cast for press
     * feedback.
     */
    public void sendPuzzleClick(View view){
        Helpers.pressFeedback((Button)view);

        String text_toast = "";
        if(Helpers.isNetworkAvailable(this)) {
            // начинаем создание ссылки на БД
            FirebaseApp f = FirebaseApp.getInstance();
            f.checkNotDeleted();
            String url = f.options.databaseUrl;
            if (url == null) {
                f.checkNotDeleted();
                if (f.options.projectId == null) {
                    throw new DatabaseException(
                            "Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder builder = new StringBuilder("https://");
                f.checkNotDeleted();
                builder.append(f.options.projectId);
                builder.append("-default-rtdb.firebaseio.com");
                url = builder.toString();
            }
            FirebaseDatabase dbInstance = null;
            // Instance lookup runs while holding the FirebaseDatabase class lock, so the URL
            // check, component lookup and instance fetch happen as one step.
            synchronized (FirebaseDatabase.class) {
                if (TextUtils.isEmpty(url)) {
                    throw new DatabaseException(
                            "Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                f.checkNotDeleted();
                FirebaseDatabaseComponent component = (FirebaseDatabaseComponent) f.components.get(FirebaseDatabaseComponent.class);
                Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                ParsedUrl parsedUrl = Utilities.parseUrl(url);
                // The URL must name the database root; a URL with any path segment is rejected
                // with an exception instead of being silently truncated.
                if (!parsedUrl.path.isEmpty()) {
                    throw new DatabaseException(
                            "Specified Database URL '" + url + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.path.toString());
                }
                dbInstance = component.get(parsedUrl.repoInfo);
            }
            FirebaseDatabase pathRef = dbInstance;
            pathRef.ensureRepo();
            Repo repo = pathRef.repo;
            Path rootPath = Path.EMPTY;
            QueryParams defaultParams = QueryParams.DEFAULT;
            pathRef.ensureRepo();
            // получили ссылку на бд
            Validation.validateRootPathString("todoList");
            Path todoListPath = new Path("todoList");
            // получаем id формируемого поля в БД
            String puzzleKey = new DatabaseReference(pathRef.repo, todoListPath).push().getKey();
            String nameU = nameInput.getText().toString().trim();
            String namePuzzle = puzzleInput.getText().toString().trim();
            String textPuzzle = textInput.getText().toString().trim();
            String answer = answerInput.getText().toString().trim();
            // All four trimmed fields must be non-empty; input made only of spaces counts as empty
            // and falls through to the "fill in all fields" toast.
            if(!nameU.equals("") && !namePuzzle.equals("") && !textPuzzle.equals("") && !answer.equals("")){
                // создаем объектик загадки
                UserPuzzle userPuzzle = new UserPuzzle(nameU,namePuzzle,textPuzzle,answer, new Date());

                if (rootPath.isEmpty()) {
                    Validation.validateRootPathString("puzzles");
                } else {
                    Validation.validatePathString("puzzles");
                }
                // указатель на поле "puzzles"
                Path puzzlesPath = rootPath.child(new Path("puzzles"));
                QueryParams childParams = QueryParams.DEFAULT;
                // Добавляем загадку
                if (puzzleKey == null) {
                    // Guards the key before it is validated and used as a path segment.
                    throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                }
                if (puzzlesPath.isEmpty()) {
                    Validation.validateRootPathString(puzzleKey);
                } else {
                    Validation.validatePathString(puzzleKey);
                }
                Path puzzlePath = puzzlesPath.child(new Path(puzzleKey));
                // указатель на добавленное поле
                DatabaseReference puzzleRef = new DatabaseReference(repo, puzzlePath);
                // The leaf key is checked separately because a final segment starting with "." is
                // reserved and cannot be written to.
                Node priority = Helpers.parsePriority(puzzlePath, null);
                ChildKey lastKey = puzzlePath.getBack();
                if (lastKey != null && lastKey.key.startsWith(".")) {
                    throw new DatabaseException("Invalid write location: " + puzzlePath.toString());
                }
                // The object is validated against the path, converted to plain Java types,
                // validated again as writable, and only then wrapped as a Node with the parsed
                // priority.
                new ValidationPath(puzzlePath).validateWithObject(userPuzzle);
                Object plainValue = ClassMapper.toPlainJavaTypes(userPuzzle);
                Validation.validateWritableObject(plainValue);
                Node node = Node.fromValue(plainValue, priority);
                TaskCompletionSource taskSource = new TaskCompletionSource();
                TaskCompletionListener listener = new TaskCompletionListener(taskSource);
                Pair onComplete = new Pair(taskSource.task, listener);
                // The write runs asynchronously on the repo's executor; the completion pair holds
                // a task source that nothing here waits on.
                DatabaseWriteTask writeTask = new DatabaseWriteTask(puzzleRef, node, onComplete, 0);
                DatabaseContext repoContext = repo.context;
                repoContext.runLoop.executor.execute(writeTask);
                // The confirmation is shown right after the write is queued, not after it
                // completes.
                Toast.makeText(this, "Загадка успешно отправлена и будет опубликована (или нет) после проверки модератором", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            else
                text_toast = "Заполните все поля";
        }
        else
            text_toast = getResources().getString(R.string.toast_no_internet_connection);

        // Reached only on the failure paths, since the success branch returns after finish().
        Toast.makeText(this,text_toast,Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_puzzle);


        this.nameInput=findViewById(R.id.etNameUser);
        this.puzzleInput=findViewById(R.id.etNameOfferPuzzle);
        this.textInput=findViewById(R.id.etTextOfferPuzzle);
        this.answerInput=findViewById(R.id.etAnswerOfferPuzzle);
        Button sendPuzzle=findViewById(R.id.btnSendOfferPuzzle);
    }
}
