/*
 * Owns one picker per media kind for an activity and turns activity results into picks.
 * onActivityResult routes each request code to its picker: image and camera results are submitted
 * directly, and crop results come back wrapped in a "uris" extra. Document and audio results are
 * gathered into ChosenFile lists for a background task. cropResultListener sends the first picked
 * image to the UCrop activity and records the cropped path, which later camera and video results
 * reuse. Results reach the caller through pickerUtilListener, and the callbacks that forward to it
 * throw when it is unset.
 */
package picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import prefix.LogPrefixBuilder;

import media.AudioPicker;
import media.CameraPicker;
import media.DocumentPicker;
import media.FilePicker;
import media.ImagePicker;
import media.VideoPicker;

import callbacks.AudioCallback;
import callbacks.DocumentCallback;
import media.ErrorCallback;
import callbacks.ImageCallback;

import tasks.AudioTask;
import tasks.DocumentTask;

import base.BasePicker;

import permissions.PermissionHelper;

import com.kbeanie.multipicker.api.entity.ChosenAudio;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class PickerHelper {

	public Context context;
	public Activity activity;
	/**
	 * Set by cropResultListener and copied into camera and video pickers created in
	 * onActivityResult.
	 */
	public String croppedPath;
	public ImagePicker imagePicker;
	public FilePicker filePicker;
	public CameraPicker cameraPicker;
	public VideoPicker videoPicker;
	public DocumentPicker documentPicker;
	public AudioPicker audioPicker;
	/**
	 * Turned into the document picker's media type through MediaTypes.of when permission is
	 * granted.
	 */
	public int requestType;
	public String customFolder;

	public Listener pickerUtilListener;

	/**
	 * Attached as the image and camera pickers' callback in onActivityResult.
	 */
	public ImageCallback pickerListener = new ImageCallback() {
		@Override public void onImagesPicked(List<ChosenImage> list) {
			if (pickerUtilListener == null) {
				throw new RuntimeException("PickerUtilListener is not set.");
			}
			pickerUtilListener.onImagesPicked(list);
		}
	};
	public ImageCallback cropResultListener = new ImageCallback() {
		@Override public void onImagesPicked(List<ChosenImage> list) {
			if (pickerUtilListener == null) {
				throw new RuntimeException("PickerUtilListener is not set.");
			}
			// An empty pick is forwarded as is and no crop starts.
			if (list.isEmpty()) pickerUtilListener.onImagesPicked(list);
			else {
				File resultFile = new File(list.get(0).getOriginalPath());
				Uri inputUri = Uri.fromFile(resultFile);
				String filename = resultFile.getName();
				// The last dot-separated part is taken as the extension, so "photo.jpg" gives
				// "jpg" and a dotless "photo" gives the whole name.
				String[] parts = filename.split("\\.");
				filename = filename.replace(LogPrefixBuilder.prefix(".").append(parts[parts.length - 1]).toString(), "");
				// The cropped output goes in the original's directory, named after what the
				// replace above leaves of the filename, with "_cropped." and the extension
				// appended.
				croppedPath = resultFile.getParentFile().getAbsolutePath() + "/" + filename
						+ "_cropped" + "." + parts[parts.length - 1];
				Uri outputUri = Uri.fromFile(new File(croppedPath));

				Intent intentResult = new Intent();
				Bundle b = new Bundle();
				// UCrop reads its source and destination from these two extras.
				b.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
				b.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
				// The crop's result comes back as request 2201 with the output URI.
				intentResult.setClass(activity, com.yalantis.ucrop.UCropActivity.class);
				intentResult.putExtras(b);
				activity.startActivityForResult(intentResult, 2201);
			}
		}
	};
	public DocumentCallback documentListener = new DocumentCallback() {};
	public ErrorCallback errorListener = new ErrorCallback() {
		@Override public void onError(String s) {
			if (pickerUtilListener == null) {
				throw new RuntimeException("PickerUtilListener is not set.");
			}
			pickerUtilListener.onError(s);
		}
	};
	public AudioCallback audioListener = new AudioCallback() {};

	/**
	 * Denial reports onCancel; a grant configures and launches the document picker.
	 */
	public PermissionHelper.PermissionListener permissionListener = new PermissionHelper.PermissionListener() {
		@Override public void onPermissionDenied() {
			if (pickerUtilListener == null) {
				throw new RuntimeException("PickerUtilListener is not set.");
			}
			pickerUtilListener.onCancel();
		}

		@Override public void onPermissionGranted() {
			// A null or empty customFolder resets the picker's folder to the empty string rather
			// than leaving an older value in place.
			if(!TextUtils.isEmpty(customFolder))
				documentPicker.customFolder = customFolder;
			else
				documentPicker.customFolder = "";
			documentPicker.setMediaType(media.MediaTypes.of(requestType));
			// The error listener is attached before pick so that failures of this pick reach
			// pickerUtilListener.
			documentPicker.errorListener = errorListener;
			documentPicker.pick();
		}
	};

	/**
	 * All six pickers are built here and no callback is attached to them; the null checks in
	 * onActivityResult, which rebuild a picker and attach its callback, apply only if a picker
	 * field was later set to null.
	 */
	public PickerHelper(Activity activity, int requestType) {
		imagePicker = new ImagePicker(activity);
		filePicker = new FilePicker(activity);
		cameraPicker = new CameraPicker(activity);
		videoPicker = new VideoPicker(activity);
		documentPicker = new DocumentPicker(activity);
		audioPicker = new AudioPicker(activity);

		this.context = activity;
		this.activity = activity;
		this.requestType = requestType;
	}

	/**
	 * Returns true for every request code it knows, whatever the result code, and false otherwise
	 * so the caller can handle other requests; results other than RESULT_OK are ignored.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (requestCode){
			case 3111:
				if (resultCode == Activity.RESULT_OK) {
					if (imagePicker==null) {
						if (activity!=null) imagePicker = new ImagePicker(activity);
						imagePicker.imagePickerCallback = pickerListener;
					}
					imagePicker.submit(intent);
				}
				break;
			case 4222:
				if (resultCode == Activity.RESULT_OK) {
					if (cameraPicker==null) {
						if (activity!=null) cameraPicker = new CameraPicker(activity);
						BasePicker basePicker = cameraPicker;
						basePicker.croppedPath = croppedPath;
						basePicker.imagePickerCallback = pickerListener;
					}
					cameraPicker.submit(intent);
				}
				break;
			// Crop result for images: the UCrop output URI is passed on as a one-element "uris"
			// list, and the callback is attached every time, unlike in case 3111.
			case 2201:
				if (resultCode == Activity.RESULT_OK) {
					if (imagePicker==null && activity!=null) imagePicker = new ImagePicker(activity);
					imagePicker.imagePickerCallback = pickerListener;
					Uri resultUri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
					Intent result = new Intent();
					List<Uri> uris = Arrays.asList(resultUri);
					result.putExtra("uris", new ArrayList<Uri>(uris));
					imagePicker.submit(result);
				}
				break;
			// Same as 2201 but through the camera picker, which also receives croppedPath.
			case 2202:
				if (resultCode == Activity.RESULT_OK) {
					if (cameraPicker==null && activity!=null) cameraPicker = new CameraPicker(activity);
					BasePicker basePicker = cameraPicker;
					basePicker.croppedPath = croppedPath;
					basePicker.imagePickerCallback = pickerListener;
					Uri resultUri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
					Intent result = new Intent();
					List<Uri> uris = Arrays.asList(resultUri);
					result.putExtra("uris", new ArrayList<Uri>(uris));
					cameraPicker.submit(result);
				}
				break;
			case 6444:
				if (resultCode == Activity.RESULT_OK) {
					if (videoPicker==null) {
						// A rebuilt video picker takes croppedPath in its constructor.
						if (activity!=null) videoPicker = new VideoPicker(activity, croppedPath);
						videoPicker.documentListener = documentListener;
					}
					videoPicker.submit(intent);
				}
				break;
			case 5333:
				if (resultCode == Activity.RESULT_OK) {
					if (filePicker==null) {
						if (activity!=null) filePicker = new FilePicker(activity);
						filePicker.documentListener = documentListener;
					}
					filePicker.submit(intent);
				}
				break;
			case 7555:
				if (resultCode == Activity.RESULT_OK) {
					if (documentPicker==null) {
						if (activity!=null) documentPicker = new DocumentPicker(activity);
						documentPicker.errorListener = errorListener;
					}
					DocumentPicker picker = documentPicker;
					Objects.requireNonNull(picker);
					ArrayList<String> uris = new ArrayList<>();
					// A null intent starts no task and reports nothing.
					if (intent != null) {
						// A single data URI takes precedence over clip data, and "uris" extra
						// entries are appended in either case, so one data URI plus two extras
						// gives three files.
						if (intent.getDataString() != null) {
							uris.add(intent.getDataString());
						} else if (intent.getClipData() != null) {
							ClipData clipData = intent.getClipData();
							for (int index = 0; index < clipData.getItemCount(); index++) {
								ClipData.Item clipItem = clipData.getItemAt(index);
								clipItem.getUri().toString();
								uris.add(clipItem.getUri().toString());
							}
						}
						if (intent.hasExtra("uris")) {
							ArrayList<Uri> extraUris = intent.getParcelableArrayListExtra("uris");
							for (int index = 0; index < extraUris.size(); index++) {
								uris.add(extraUris.get(index).toString());
							}
						}
						Context pickerContext = picker.getContext();
						ArrayList<ChosenFile> files = new ArrayList<>();
						for (String uri : uris) {
							ChosenFile file = new ChosenFile();
							file.setQueryUri(uri);
							// Every entry is tagged as a documents-directory "file"; the audio
							// case builds ChosenAudio entries tagged for the music directory
							// instead.
							file.setDirectoryType(Environment.DIRECTORY_DOCUMENTS);
							file.setType("file");
							files.add(file);
						}
						int mode = picker.mode;
						DocumentTask task = new DocumentTask(pickerContext, files, mode);
						// Callback and state are set before start so they are in place when the
						// task begins.
						task.callback = picker.errorListener;
						task.state = 0;
						task.start();
					}
				}
				break;
			// Audio result: the URIs are gathered as in case 7555, but the task reports to the
			// audio picker's callback.
			case 9777:
				if (resultCode == Activity.RESULT_OK) {
					if (audioPicker==null) {
						if (activity!=null) audioPicker = new AudioPicker(activity);
						audioPicker.audioPickerCallback = audioListener;
					}
					AudioPicker picker = audioPicker;
					Objects.requireNonNull(picker);
					ArrayList<String> uris = new ArrayList<>();
					if (intent != null) {
						if (intent.getDataString() != null) {
							uris.add(intent.getDataString());
						} else if (intent.getClipData() != null) {
							ClipData clipData = intent.getClipData();
							for (int index = 0; index < clipData.getItemCount(); index++) {
								ClipData.Item clipItem = clipData.getItemAt(index);
								clipItem.getUri().toString();
								uris.add(clipItem.getUri().toString());
							}
						}
						if (intent.hasExtra("uris")) {
							ArrayList<Uri> extraUris = intent.getParcelableArrayListExtra("uris");
							for (int index = 0; index < extraUris.size(); index++) {
								uris.add(extraUris.get(index).toString());
							}
						}
						Context pickerContext = picker.getContext();
						ArrayList<ChosenFile> files = new ArrayList<>();
						for (String uri : uris) {
							ChosenFile file = new ChosenAudio();
							file.setQueryUri(uri);
							file.setDirectoryType(Environment.DIRECTORY_MUSIC);
							file.setType("audio");
							files.add(file);
						}
						int mode = picker.mode;
						AudioTask task = new AudioTask(pickerContext, files, mode);
						task.state = 0;
						task.callback = picker.audioPickerCallback;
						task.start();
					}
				}
				break;
			default:
				return false;
		}
		return true;
	}

	/**
	 * This class itself calls only onImagesPicked, onError and onCancel.
	 */
	public interface Listener {
		void onImagesPicked(List<ChosenImage> list);

		void onFilesPicked(List<ChosenFile> list);

		void onAudiosPicked(List<ChosenAudio> list);

		void onVideosPicked(List<ChosenVideo> list);

		void onError(String s);

		void onCancel();
	}

}
