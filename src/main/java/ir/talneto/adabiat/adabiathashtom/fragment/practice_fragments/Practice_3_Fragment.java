/*
 * A drawing exercise that keeps only the practice id. onCreateView hands that id to a new
 * DrawView, which becomes the fragment's entire view, with no layout inflation or database access
 * here.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talneto.adabiat.adabiathashtom.view.DrawView;

public class Practice_3_Fragment extends Fragment {

	private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
	private int mPracticeId;

	public static Practice_3_Fragment newInstance(int id) {
		Practice_3_Fragment fragment = new Practice_3_Fragment();
		Bundle args = new Bundle();
		args.putInt(ARG_PRACTICE_ID, id);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// mPracticeId was set in onCreate, which runs first, and it is 0 if no arguments were
		// given.
		return new DrawView(getActivity(), mPracticeId);
	}
}
