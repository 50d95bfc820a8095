package telnera.com.telnera.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import telnera.com.telnera.R;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class PdfViewActivity extends AppCompatActivity {
    PDFView pdfView;
    /**
     * Opens MyResult/Sample.pdf under the app-specific external files directory; the file must
     * already be there.
     */
    private String filename = "Sample.pdf";
    private String filepath = "MyResult";
    private String TAG = PdfViewActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);

        pdfView=findViewById(R.id.pdfView);
        File appSpecificExternalDir = new File(String.valueOf(getExternalFilesDir(filepath)));
        File myFile = new File(appSpecificExternalDir.getAbsolutePath(), filename);
        Log.d(TAG, "onCreate: " + appSpecificExternalDir);
        Log.d(TAG, "onCreate: " + myFile);
        pdfView.fromFile(myFile)
                .enableSwipe(true) // allows to block changing pages using swipe
                .enableDoubletap(true)
                .defaultPage(0)
                // allows to draw something on the current page, usually visible in the middle of the screen
                .enableAnnotationRendering(false)
                // allows to specify password if the file is password protected
                .password(null)
                .load();

    }
}
