package ir.talneto.adabiat.adabiathashtom;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.xdaan.vocabularylibrary.base.BaseLibraryActivity;

import ir.talneto.adabiat.adabiathashtom.adapter.DegreeAdapter;

/**
 * The start screen: a pager of the degrees. The adapter is rebuilt on every resume, so stars and
 * locks are current after a lesson.
 */
public class MainActivity extends BaseLibraryActivity {

    private ViewPager degreePager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        degreePager = findViewById(R.id.degreePager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        int current = degreePager.getCurrentItem();
        degreePager.setAdapter(new DegreeAdapter(getSupportFragmentManager(), this));
        degreePager.setCurrentItem(current, false);
    }
}
