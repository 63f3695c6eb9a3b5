/*
 * Robolectric tests check the Android app's packaged identity, its generated resource constants
 * and the ad screen layouts. All three tests read through one application context taken from the
 * Robolectric runtime, and none depends on another running first.
 */
package com.pritafen.angry.robot.transformers.earth.war;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void hostLoadsAppIdentity() throws Exception {
		PackageManager pm = context.getPackageManager();
		// GET_META_DATA is needed so that info.metaData is filled in; without it metaData would be
		// null and the Play services check below would throw.
		ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals(context.getString(R.string.app_name), info.loadLabel(pm).toString());
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertEquals(R.style.UnityThemeSelector, info.theme);
		assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
				info.metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void everyRConstantNamesItsResource() throws Exception {
		Resources res = context.getResources();
		// Both generated R classes are scanned, and each nested class stands for one resource
		// type, such as string or layout.
		for (Class<?> r : new Class<?>[] {R.class, com.pritafen.angry.robot.transformers.earth.war.resources.R.class}) {
			for (Class<?> type : r.getClasses()) {
				for (Field field : type.getFields()) {
					// Resource constants are static, so the field is read with a null instance.
					int id = field.getInt(null);
					// The nested class name must equal the resource type name, and the field name
					// must equal the entry name, so a constant pointing at the wrong resource
					// fails here.
					assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
					assertEquals(field.getName(), res.getResourceEntryName(id));
					// Styles are left out of the value lookup, while every other constant must
					// resolve to a value or getValue throws NotFoundException.
					if (!type.getSimpleName().equals("style")) {
						res.getValue(id, new TypedValue(), true);
					}
				}
			}
		}
	}

	@Test
	public void adScreensInflateWithTheirViews() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View play = inflater.inflate(R.layout.unityads_view_video_play, null);
		assertTrue(play.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
		for (int id : new int[] {R.id.unityAdsVideoSkipText, R.id.unityAdsVideoBufferingText, R.id.unityAdsVideoCountDown,
				R.id.unityAdsVideoTimeLeftPrefix, R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix,
				R.id.unityAdsAudioToggleView}) {
			assertNotNull(play.findViewById(id));
		}
		View toggle = inflater.inflate(R.layout.unityads_button_audio_toggle, null);
		assertNotNull(toggle.findViewById(R.id.unityAdsMuteButtonSpeakerWaves));
		assertNotNull(toggle.findViewById(R.id.unityAdsMuteButtonSpeakerX));
		assertNotNull(inflater.inflate(R.layout.unityads_button_pause, null).findViewById(R.id.unityAdsPauseButton));
		ViewGroup paused = (ViewGroup) inflater.inflate(R.layout.unityads_view_video_paused, null);
		// This relies on the text view being the second child of the paused layout's root;
		// reordering that layout breaks the cast or the text match.
		assertEquals(context.getString(R.string.unityads_tap_to_continue), ((TextView) paused.getChildAt(1)).getText().toString());
	}
}
