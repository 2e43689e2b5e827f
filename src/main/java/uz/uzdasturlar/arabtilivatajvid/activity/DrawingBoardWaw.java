/*
 * A drawing-practice screen that joins a DrawingCanvas to a horizontal operation list, a colour
 * drawer, a brush-thickness seek bar and two buttons that open the Waw1 and Waw2 screens. Taps in
 * the operation list come back through getPosition, which switches canvas modes, clears, undoes,
 * saves or loads a background picture. Saving is a chain: a name dialog, then a confirmation
 * dialog a second later, then a capture of the canvas's drawing cache into the gallery. The drawer
 * is kept in a static field so the static open and close helpers can reach it, and onDestroy
 * clears it again.
 */
package uz.uzdasturlar.arabtilivatajvid.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.io.InputStream;

import uz.uzdasturlar.arabtilivatajvid.ABC.Waw1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Waw2;
import uz.uzdasturlar.arabtilivatajvid.Menu;
import uz.uzdasturlar.arabtilivatajvid.R;
import uz.uzdasturlar.arabtilivatajvid.adapter.OperationRecyclerViewAdapter;
import uz.uzdasturlar.arabtilivatajvid.customview.DrawingCanvas;
import uz.uzdasturlar.arabtilivatajvid.util.SavePhotoUtil;

/**
 * The activity is its own listener for three things: colour swatch taps, operation-list taps
 * delivered to getPosition, and the brush seek bar.
 */
public class DrawingBoardWaw extends AppCompatActivity
        implements View.OnClickListener, OperationRecyclerViewAdapter.OperationViewHolder.OperationCommunicator, SeekBar.OnSeekBarChangeListener {
    /**
     * Static so openColorDrawer and closeColorDrawer can use it without an instance; both helpers
     * skip the call while it is null.
     */
    private static DrawerLayout mColorPalletDrawer;
    public static byte[] sBitmapBytes;
    public static String sEncodedImage;
    private ImageView mBlackColor;
    private ImageView mBlueColor;
    private SeekBar mBrushStrokeSeekBar;
    private AlertDialog.Builder mBuilder;
    private NavigationView mColorPalletNavView;
    private ImageView mCurrentColorSelection;
    private AlertDialog mDialog;
    private ImageView mGreenColor;
    private LayoutInflater mInflater;
    private RecyclerView mOperationRecyclerView;
    private ImageView mOrangeColor;
    private DrawingCanvas mPaintCanvas;
    private ImageView mPinkColor;
    private ImageView mRedColor;
    private ImageView mSkyblueColor;
    private ImageView mVioletColor;
    private ImageView mWhiteColor;
    /**
     * Created with the activity, so it posts to the main thread; the delayed save dialog runs
     * through it.
     */
    private Handler mHandler = new Handler();
    Button waw3,waw33;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing_waw);
        // init looks views up by id, so it has to run after setContentView has inflated the
        // layout.
        init();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        waw3 = findViewById(R.id.waw3);
        waw3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrawingBoardWaw.this, Waw1.class);
                startActivity(intent);
                // The same pair of transition animations is used for both buttons.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });
        waw33 = findViewById(R.id.waw33);
        waw33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrawingBoardWaw.this, Waw2.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });
    }

    /**
     * Up starts Menu without finishing this screen or setting clear-top flags, unlike the back
     * key.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        Intent in = new Intent(this, Menu.class);
        startActivity(in);
        return true;
    }

    public void onBackPressed() {
        Intent i = new Intent(this, Menu.class);
        // With clear-top, a Menu already on the stack is brought forward and the screens above it
        // are removed, so back does not pile up copies.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    /**
     * Only the black, blue and red swatches get this activity as their click listener here.
     */
    public void init() {
        this.mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mColorPalletDrawer = findViewById(R.id.drawer_layout);
        this.mOperationRecyclerView = findViewById(R.id.oper_recyclerview);
        // The adapter gets this activity twice, as context and as the communicator that receives
        // getPosition calls.
        OperationRecyclerViewAdapter viewAdapter = new OperationRecyclerViewAdapter(this, this);
        this.mOperationRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.mOperationRecyclerView.setAdapter(viewAdapter);
        this.mColorPalletNavView = findViewById(R.id.navigation_view);
        this.mBlackColor = findViewById(R.id.black_color);
        this.mBlackColor.setOnClickListener(this);
        this.mBlueColor = findViewById(R.id.blue_color);
        this.mBlueColor.setOnClickListener(this);
        this.mRedColor = findViewById(R.id.red_color);
        this.mRedColor.setOnClickListener(this);
        this.mCurrentColorSelection = findViewById(R.id.current_color_selection);
        this.mBrushStrokeSeekBar = findViewById(R.id.brush_thickness_seek_bar);
        this.mBrushStrokeSeekBar.setOnSeekBarChangeListener(this);
        this.mPaintCanvas = findViewById(R.id.drawing_canvas);
    }

    public static void openColorDrawer() {
        if (mColorPalletDrawer != null) {
            mColorPalletDrawer.openDrawer(Gravity.LEFT);
        }
    }

    public static void closeColorDrawer() {
        if (mColorPalletDrawer != null) {
            mColorPalletDrawer.closeDrawer(Gravity.LEFT);
        }
    }

    /**
     * Each swatch's tag must be a string Color.parseColor accepts, such as a #RRGGBB value; the
     * same string is passed to the canvas and used to tint the current-colour preview.
     */
    public void onClick(View v) {
        // While the canvas reports operation 1, colour taps are refused with a toast. In both
        // branches the drawer closes afterwards.
        if (this.mPaintCanvas.getCurrentOperation() != 1) {
            ImageView colorSelection = (ImageView) v;
            this.mPaintCanvas.changeBrushColor(colorSelection.getTag().toString());
            ((GradientDrawable) this.mCurrentColorSelection.getBackground()).setColor(Color.parseColor(colorSelection.getTag().toString()));
            // Only when the canvas is in operation 21 is the new colour pushed to it at once
            // through applyColorToView.
            if (this.mPaintCanvas.getCurrentOperation() == 21) {
                this.mPaintCanvas.applyColorToView();
            }
        } else {
            Toast.makeText(this, "Operation not allowed with current selection!", Toast.LENGTH_SHORT).show();
        }
        closeColorDrawer();
    }

    class ClearCanvasConfirmListener implements DialogInterface.OnClickListener {
        ClearCanvasConfirmListener() {
        }

        public void onClick(DialogInterface dialog, int which) {
            // The canvas is cleared only on the positive button; the negative listener just
            // dismisses.
            DrawingBoardWaw.this.mPaintCanvas.clearCompleteCanvas();
            dialog.cancel();
        }
    }

    class ClearCanvasCancelListener implements DialogInterface.OnClickListener {
        ClearCanvasCancelListener() {
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    /**
     * Maps a tap in the operation list to an action: 0 sets operation 0 with fill style 1, 1 sets
     * operation 1, 2 opens the colour drawer, 3 asks before clearing, 4 saves, 5 undoes, 9 loads a
     * gallery image; other positions do nothing.
     */
    public void getPosition(int position) {
        if (position == 0) {
            this.mPaintCanvas.setCurrentOperation(0);
            this.mPaintCanvas.changeFillStyle(1);
        } else if (position == 1) {
            this.mPaintCanvas.setCurrentOperation(1);
        } else if (position != 2) {
            if (position == 3) {
                this.mBuilder = new AlertDialog.Builder(this);
                this.mBuilder.setTitle(R.string.newDrawing);
                this.mBuilder.setMessage(R.string.newnewDraw);
                this.mBuilder.setPositiveButton(R.string.newdrYes, new ClearCanvasConfirmListener());
                this.mBuilder.setNegativeButton(R.string.newDrNo, new ClearCanvasCancelListener());
                this.mDialog = this.mBuilder.create();
                this.mDialog.show();
                // After this call a tap outside the dialog does not dismiss it, so the user
                // answers through a button.
                this.mDialog.setCanceledOnTouchOutside(false);
            } else if (position == 4) {
                initiateSaveOperation();
            } else if (position != 5) {
                if (position == 9) {
                    loadImageFromGallery();
                }
            } else {
                this.mPaintCanvas.undoPreviousOperation();
            }
        } else {
            openColorDrawer();
        }
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The stroke changes only when the thumb is released, since onProgressChanged is empty.
     * Releasing at 12, for example, shows " current stroke:12" and calls changeBrushStroke(12).
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        Toast.makeText(this, " current stroke:" + seekBar.getProgress(), Toast.LENGTH_SHORT).show();
        this.mPaintCanvas.changeBrushStroke(seekBar.getProgress());
    }

    class SaveNameConfirmListener implements DialogInterface.OnClickListener {
        private final EditText fileNameInput;

        SaveNameConfirmListener(EditText fileNameInput) {
            this.fileNameInput = fileNameInput;
        }

        public void onClick(DialogInterface dialog, int id) {
            ((InputMethodManager) DrawingBoardWaw.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(DrawingBoardWaw.this.getCurrentFocus().getWindowToken(), 0);
            final String fileName = fileNameInput.getText().toString();
            dialog.cancel();
            // A blank name is refused only after trimming, but the untrimmed text is kept. A name
            // of "  a" passes and later becomes "  a.png".
            if (fileName.trim().length() > 0) {
                // The confirmation dialog opens one second later through the handler, after the
                // name dialog has closed. fileName is final so the runnable can capture it.
                DrawingBoardWaw.this.mHandler.postDelayed(new Runnable() {
                    public void run() {
                        DrawingBoardWaw.this.saveImageToGallery(fileName);
                    }
                }, 1000);
            } else {
                Toast.makeText(DrawingBoardWaw.this, "Image can't be saved without a name", Toast.LENGTH_SHORT).show();
            }
        }
    }

    class SaveNameCancelListener implements DialogInterface.OnClickListener {
        SaveNameCancelListener() {
        }

        public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
        }
    }

    /**
     * Each dialog replaces mBuilder and mDialog, so these fields only ever point at the latest
     * dialog.
     */
    public void initiateSaveOperation() {
        this.mBuilder = new AlertDialog.Builder(this);
        this.mBuilder.setTitle("SAVE IMAGE AS");
        EditText fileNameInput = new EditText(this);
        fileNameInput.setHint(R.string.file_name);
        fileNameInput.setSingleLine(true);
        this.mBuilder.setView(fileNameInput);
        this.mBuilder.setPositiveButton("Yes", new SaveNameConfirmListener(fileNameInput));
        this.mBuilder.setNegativeButton("No", new SaveNameCancelListener());
        this.mDialog = this.mBuilder.create();
        this.mDialog.show();
        this.mDialog.setCanceledOnTouchOutside(false);
    }

    class SaveConfirmListener implements DialogInterface.OnClickListener {
        private final String fileName;

        SaveConfirmListener(String fileName) {
            this.fileName = fileName;
        }

        public void onClick(DialogInterface dialog, int id) {
            // The canvas view is rendered into its drawing cache, and that bitmap is what gets
            // saved. The cache is destroyed after both success and failure.
            DrawingBoardWaw.this.mPaintCanvas.setDrawingCacheEnabled(true);
            Bitmap bitmap = DrawingBoardWaw.this.mPaintCanvas.getDrawingCache();
            // A non-null result from saveToGallery counts as success. A name of "sketch" is stored
            // as "sketch.png" with "drawing" as the last argument.
            if (new SavePhotoUtil(DrawingBoardWaw.this).saveToGallery(DrawingBoardWaw.this.getContentResolver(), bitmap, fileName + ".png", "drawing") != null) {
                // On KitKat and later, the public Pictures directory is sent to the media scanner.
                // Older versions broadcast a media-mounted event for the external storage root
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)));
                    DrawingBoardWaw.this.sendBroadcast(mediaScanIntent);
                } else {
                    DrawingBoardWaw.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(DrawingBoardWaw.this.getApplicationContext(), "Drawing saved to Gallery!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(DrawingBoardWaw.this.getApplicationContext(), "Oops! Image could not be saved.", Toast.LENGTH_SHORT).show();
            }
            DrawingBoardWaw.this.mPaintCanvas.destroyDrawingCache();
            dialog.cancel();
        }
    }

    class SaveCancelListener implements DialogInterface.OnClickListener {
        SaveCancelListener() {
        }

        public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
        }
    }

    /**
     * A second confirmation step; nothing is written unless the user answers Yes here.
     */
    public void saveImageToGallery(String fileName) {
        this.mBuilder = new AlertDialog.Builder(this);
        this.mBuilder.setTitle("SAVE");
        this.mBuilder.setMessage("Save the drawing to Memory?");
        this.mBuilder.setPositiveButton("Yes", new SaveConfirmListener(fileName));
        this.mBuilder.setNegativeButton("No", new SaveCancelListener());
        this.mDialog = this.mBuilder.create();
        this.mDialog.show();
        this.mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then gives null,
     * and also when a network exists but is not connected.
     */
    public boolean isInternetConnectionAvailable() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void loadImageFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 100 is the value onActivityResult checks to recognise this pick. The
        // chooser lets the user choose which app supplies the image.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and missing data are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            // The DATA column holds the picked image's file path, read back as column 0.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            String filePath = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) filePath = cursor.getString(0);
                } finally {
                    cursor.close();
                }
            }
            Bitmap picture = filePath == null ? null : BitmapFactory.decodeFile(filePath);
            // A source with no readable file path is read through its stream instead.
            if (picture == null) {
                // The stream is closed by the try-with-resources, whether decoding succeeds or
                // not.
                try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
                    picture = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    // An unreadable source leaves the canvas without a background, as a failed decode does.
                }
            }
            // If neither the file path nor the stream produced a bitmap, null is passed here.
            this.mPaintCanvas.setCanvasBackground(picture);
        }
    }

    protected void onDestroy() {
        // The static drawer is dropped so it does not keep this finished screen alive.
        if (mColorPalletDrawer == findViewById(R.id.drawer_layout)) mColorPalletDrawer = null;
        super.onDestroy();
    }
}
