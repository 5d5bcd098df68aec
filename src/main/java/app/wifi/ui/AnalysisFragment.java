package app.wifi.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GridLabelRenderer;

import wps.wpa.wifi.network.security.wps.tester.R;

/**
 * Shows the connected network's signal level in percent, with a graph of the last 30 one-second
 * readings.
 */
public class AnalysisFragment extends Fragment
{
	public TextView percentText;
	public Handler handler;
	public GraphView graph;
	/**
	 * Every slot starts at 0, the bottom of the graph's y range.
	 */
	public int rssiSlot0;
	public int rssiSlot1;
	public int rssiSlot2;
	public int rssiSlot3;
	public int rssiSlot4;
	public int rssiSlot5;
	public int rssiSlot6;
	public int rssiSlot7;
	public int rssiSlot8;
	public int rssiSlot9;
	public int rssiSlot10;
	public int rssiSlot11;
	public int rssiSlot12;
	public int rssiSlot13;
	public int rssiSlot14;
	public int rssiSlot15;
	public int rssiSlot16;
	public int rssiSlot17;
	public int rssiSlot18;
	public int rssiSlot19;
	public int rssiSlot20;
	public int rssiSlot21;
	public int rssiSlot22;
	public int rssiSlot23;
	public int rssiSlot24;
	public int rssiSlot25;
	public int rssiSlot26;
	public int rssiSlot27;
	public int rssiSlot28;
	public int rssiSlot29;

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		final View rootView =
				inflater.inflate(R.layout.fragment_analysis, container, false);
		percentText = rootView.findViewById(R.id.percent);
		handler = new Handler();
		graph = rootView.findViewById(R.id.graph_level);
		graph.getGridLabelRenderer().setVerticalLabelsVisible(false);
		graph.getGridLabelRenderer().setHorizontalLabelsVisible(false);
		graph.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.NONE);
		// 30 samples on the x axis, 0 to 100 % on the y axis
		graph.getViewport().setMinX(0.0);
		graph.getViewport().setMaxX(29.0);
		graph.getViewport().setMinY(0.0);
		graph.getViewport().setMaxY(100.0);
		graph.getViewport().setXAxisBoundsManual(true);
		graph.getViewport().setYAxisBoundsManual(true);
		// Starts the refresh chain one second after the view is built.
		handler.postDelayed(new AnalysisRefresher(this), 1000);
		return rootView;
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// A null token removes every pending callback and message, which ends the refresh chain.
		handler.removeCallbacksAndMessages(null);
	}
}
