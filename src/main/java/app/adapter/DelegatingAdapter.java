/*
 * Wraps one delegate object of one of many types behind many callback and service interfaces, so a
 * single class can stand in wherever any of those interfaces is expected. Each constructor records
 * a kind code and stores the delegate, and each interface method casts the delegate to the type it
 * expects before forwarding the call. Methods that more than one kind can reach (then, flush,
 * toString) switch on kind to choose the branch; the others assume a single kind. A caller must
 * therefore only invoke methods that match the constructor it used, or the cast fails with a
 * ClassCastException.
 */
package app.adapter;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.internal.ads.wd_2;
import com.google.android.gms.internal.ads.zzhz;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;

import batch.LogResponse;
import batch.LogResponseParser;

import client.ClientConnection;

import collection.ElementList;

import common.AdEventListener;
import common.AdTimingListener;
import common.AdVisibilityListener;
import common.NameFilter;
import common.OverlayCallback;

import component.Component;

import concurrent.CompletableTask;

import config.ConfigSource;
import config.ContentConfigLoader;

import connection.Connectable;

import control.ControlState;

import deferred.DeferredHolder;

import drawable.DrawableResources;

import element.Element;

import encode.Encoder;
import encode.Options;

import engine.ImageResource;

import inject.DeferredValue;
import inject.ValueProvider;

import installations.InstallationCleaner;
import installations.InstallationResult;
import installations.InstallationSource;

import json.JsonDataEncoder;

import logging.ComposableLambdas;

import messaging.MessagingConfig;
import messaging.RegistrationRpc;
import messaging.SyncQueue;

import model.TransportItem;

import overlay.OverlayRemover;

import persistence.EventStore;

import pool.ByteArrayPool;

import registry.Registry;

import service.CompletionCallback;
import service.RemoteService;
import service.ServiceApi;
import service.ServiceClient;

import storage.FileStore;

import sync.Guard;

import table.ValueRow;

import task.TaskCompleteListener;
import task.TaskCompletion;

import text.ListSeparator;

import transcode.Transcoder;

import transport.HttpBackend;

import upload.WorkInitializer;

import text.Strings;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class DelegatingAdapter implements OverlayRemover, Encoder, Transcoder, Guard.Section, AdEventListener, AdTimingListener, AdVisibilityListener, Connectable, com.google.android.gms.common.api.internal.f_2, ConfigSource, Continuation, DeferredValue.Handler, TaskCompleteListener {
    // Selects which type the delegate has and which behaviour the shared methods use.
    public final int kind;
    /**
     * The wrapped object. Methods cast it without checking kind first, so its runtime type must
     * match the type the called method expects.
     */
    public Object delegate;

    /**
     * Kind 13 is reached through the default branch of flush, which treats the delegate as a
     * WorkInitializer.
     */
    public DelegatingAdapter(WorkInitializer delegate) {
        this.kind = 13;
        this.delegate = delegate;
    }

    /**
     * Kind 24 deletes the installation's stored files and returns a Boolean. Every other kind
     * treats the delegate as a RegistrationRpc and pulls a token string out of the task's Bundle.
     * Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers can
     * receive IOExceptions that this method does not declare.
     */
    @Override
    public Object then(Task task) {
        try {
            switch (kind) {
                case 24:
                    InstallationCleaner delegate = (InstallationCleaner) this.delegate;
                    Objects.requireNonNull(delegate);
                    boolean result1 = task.p();
                    boolean result2 = false;
                    // Files are deleted and true is returned only on this branch; on the other
                    // branch the result stays false.
                    if (result1) {
                        InstallationResult result = (InstallationResult) task.l();
                        result.getId();
                        FileStore persistedInstallation = delegate.fileStore;
                        String appId = result.getId();
                        // The same id filter is applied to all three directories and the matches
                        // are merged into one list, so a file in any of them whose name matches
                        // the id is deleted.
                        NameFilter filter = new NameFilter(appId);
                        for (File file : (ArrayList<File>) (ArrayList) FileStore.merge(FileStore.listMatching(persistedInstallation.firstDirectory, filter),
                                FileStore.listMatching(persistedInstallation.thirdDirectory, filter), FileStore.listMatching(persistedInstallation.secondDirectory, filter))) {
                            file.delete();
                        }
                        result2 = true;
                    } else {
                        task.k();
                    }

                    return result2;
                default:
                    // Reads the token from the returned bundle, or throws the reported error.
                    Objects.requireNonNull((RegistrationRpc) this.delegate);
                    // getResult with IOException.class rethrows a task failure of that type
                    // directly; other failures surface as a runtime wrapper.
                    Bundle result = (Bundle) task.getResult(IOException.class);
                    // A null bundle means no answer came back, so it is reported as
                    // SERVICE_NOT_AVAILABLE.
                    if (result == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    } else {
                        // Keys are checked in order: registration_id first, then unregistered,
                        // whose value is also returned as the token, then error. For example,
                        // error "RST" becomes INSTANCE_ID_RESET, any other non-null error text
                        // becomes the exception message, and a bundle holding none of the three
                        // keys ends in SERVICE_NOT_AVAILABLE.
                        String token = result.getString("registration_id");
                        if (token == null) {
                            token = result.getString("unregistered");
                            if (token == null) {
                                String error = result.getString("error");
                                if ("RST".equals(error)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                } else if (error != null) {
                                    throw new IOException(error);
                                } else {
                                    String.valueOf(result);
                                    new Throwable();
                                    throw new IOException("SERVICE_NOT_AVAILABLE");
                                }
                            }
                        }

                        return token;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's need
            // for the method to end.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void finish(Task task) {
        switch (kind) {
            default:
                // Every kind takes this branch, so the delegate must be a SyncQueue.Entry, marked
                // complete once the task finishes.
                SyncQueue.Entry entry = (SyncQueue.Entry) this.delegate;
                int flags = MessagingConfig.flags;
                entry.complete();
        }
    }

    /**
     * Needs a CompletableTask delegate, such as the one the int constructor makes for kind 5. It
     * fails loudly when tryCancel reports false, for example because a result was already set.
     */
    public void cancel() {
        if (!((CompletableTask) delegate).tryCancel()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    @Override
    public boolean isConnected() {
        switch (kind) {
            default:
                return ((ClientConnection) delegate).isConnected();
        }
    }

    /**
     * Stores the group's overlay rather than the group itself, so removeOverlayView acts on that
     * overlay.
     */
    public DelegatingAdapter(ViewGroup viewGroup) {
        this.kind = 3;
        this.delegate = viewGroup.getOverlay();
    }

    @Override
    public void removeOverlayView(View view){
        ((ViewGroupOverlay) delegate).remove(view);
    }

    public DelegatingAdapter(ContentConfigLoader delegate){
        this.kind = 21;
        this.delegate = delegate;
    }

    public DelegatingAdapter(ListSeparator delegate){
        this.kind = 22;
        this.delegate = delegate;
    }

    /**
     * Builds a kind 22 adapter whose separator is the single character, as used by join.
     */
    public static DelegatingAdapter ofChar(char ch){
        return new DelegatingAdapter(new ListSeparator(String.valueOf(ch)));
    }

    /**
     * Writes the first element without a separator, then a separator before each later element.
     * For example, with separator "," the items a, b, c give "a,b,c", and an empty iterable gives
     * "". Each element is turned into text by the separator's toText.
     */
    public String join(Iterable<?> iterable) {
        ListSeparator joiner = (ListSeparator) this.delegate;
        Objects.requireNonNull(joiner);
        Iterator<?> iterator = iterable.iterator();
        StringBuilder builder = new StringBuilder();
        try {
            if (iterator.hasNext()) {
                ((Appendable) builder).append(joiner.toText(iterator.next()));
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) joiner.separator);
                    ((Appendable) builder).append(joiner.toText(iterator.next()));
                }
            }
        } catch (IOException e) {
            // The cast to Appendable makes the compiler demand handling of IOException, but
            // appending to a StringBuilder does not throw it, so reaching this line is treated as
            // impossible.
            throw new AssertionError(e);
        }
        return builder.toString();
    }

    public DelegatingAdapter(InstallationSource delegate){
        this.kind = 23;
        this.delegate = delegate;
    }

    public DelegatingAdapter(InstallationCleaner delegate) {
        this.kind = 24;
        this.delegate = delegate;
    }

    public DelegatingAdapter(DeferredHolder delegate) {
        this.kind = 25;
        this.delegate = delegate;
    }

    /**
     * Reads every row of the content query as a key in column 0 and a value in column 1. If the
     * query returns null or has zero rows, the result is the immutable empty map. If two rows
     * share a key, the later row's value replaces the earlier one.
     */
    @Override
    public Object queryMap() {
        switch (kind) {
            default:
                ContentConfigLoader delegate = (ContentConfigLoader) this.delegate;
                Map map;
                Cursor query = delegate.resolver.query(delegate.uri, ContentConfigLoader.columns, null, null, null);
                if (query == null) {
                    map = Collections.emptyMap();
                } else {
                    try {
                        int count = query.getCount();
                        if (count == 0) {
                            map = Collections.emptyMap();
                        } else {
                            // Up to 256 rows go into a compact ArrayMap. Larger results use a
                            // HashMap sized to the row count with load factor 1.0, so all rows fit
                            // without a resize; for example, 1000 rows need 1000 slots.
                            if (count <= 256) {

                                map = new ArrayMap(count);
                            } else {
                                map = new HashMap(count, 1.0f);
                            }
                            while (query.moveToNext()) {
                                map.put(query.getString(0), query.getString(1));
                            }

                        }
                    } finally {
                        // Closing in finally releases the cursor even when reading a row throws.
                        query.close();
                    }
                }

                return map;
        }
    }

    /**
     * Same rule as cancel: only the first completion of the CompletableTask succeeds, and a later
     * attempt throws.
     */
    public void trySetResult(Object obj) {
        if (!((CompletableTask) this.delegate).trySetResult(obj)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    /**
     * Completes the task with an exception under the task's lock, so only the first completion
     * wins. Threads waiting on the lock are woken and listeners notified before the lock is
     * released. The updated flag carries the outcome out of the synchronized block so the
     * exception is thrown after the lock is released.
     */
    public void trySetException(Exception exc) {
        CompletableTask task = (CompletableTask) delegate;
        boolean updated = false;
        synchronized (task.lock) {
            if (!task.completed) {
                task.completed = true;
                task.exception = exc;
                // Marks the task as failed rather than cancelled.
                task.cancelled = false;
                task.lock.notifyAll();
                task.notifyListeners();
                updated = true;
            }
        }

        if (!updated) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    /**
     * The int constructor also yields kind 27, but stores a shared constant instead of a
     * caller-supplied object.
     */
    public DelegatingAdapter(com.google.firebase.database.snapshot.i_2 delegate){
        this.kind = 27;
        this.delegate = delegate;
    }

    @Override
    public Object flush() {
        switch (kind) {
            case 12:
                // Kind 12 returns whatever the event store's perform call produces.
                return ((EventStore) this.delegate).perform();
            default:

                // Each other kind treats the delegate as a WorkInitializer. It reschedules every
                // stored transport item, passing a second argument of 1, and returns null.
                WorkInitializer delegate = (WorkInitializer) this.delegate;
                for (TransportItem next : delegate.store.loadAll()) {
                    delegate.scheduler.schedule(next, 1);
                }
                return null;
        }
    }

    public DelegatingAdapter(EventStore delegate) {
        this.kind = 12;
        this.delegate = delegate;
    }

    public DelegatingAdapter(zzi delegate) {
        this.kind = 18;
        this.delegate = delegate;
    }

    /**
     * The argument becomes the kind and picks a fresh delegate: 1 a Registry, 8 six ControlState
     * entries, 5 a CompletableTask, 6 an empty ElementList, 26 a Handler on the main looper, 27 a
     * shared constant, and any other value an empty ArrayDeque. The nested switches act as one
     * switch over these values.
     */
    public DelegatingAdapter(int delegate) {
        this.kind = delegate;
        switch (delegate) {
            case 1:
                this.delegate = new Registry();
                break;
            case 8:
                this.delegate = new ControlState[]{new ControlState(), new ControlState(), new ControlState(), new ControlState(), new ControlState(), new ControlState()};
                break;
            default:
                switch (delegate) {
                    case 5:
                        this.delegate = new CompletableTask<Object>();
                        break;
                    case 6:
                        this.delegate = new ElementList<Element>(new Element[0]);
                        break;
                    default:
                        switch (delegate) {
                            case 26:
                                this.delegate = new Handler(Looper.getMainLooper());
                                break;
                            case 27:
                                this.delegate = com.google.firebase.database.snapshot.f_2.e;
                                break;
                            default:
                                this.delegate = new ArrayDeque();
                                break;
                        }
                }
        }
    }

    /**
     * Kind 10 is the one toDrawable expects, since it casts the delegate to Resources.
     */
    public DelegatingAdapter(Resources resources) {
        this.kind = 10;
        this.delegate = resources;
    }

    public DelegatingAdapter(zzl zzl) {
        this.kind = 16;
        this.delegate = zzl;
    }

    /**
     * Needs the ValueRow array built by the two-int constructor; i picks the row and i2 the slot,
     * and an index out of range throws ArrayIndexOutOfBoundsException. The float is boxed into the
     * row's Float array.
     */
    public void setValue(int i, int i2, float f){
        Float[] fArr = (Float[]) ((ValueRow[]) delegate)[i].values;
        fArr[i2] = f;
    }

    public void setAllEnabled(boolean z){ // Sets the enabled flag on all six entries
        for(int i = 0; i <= 5; i++){
            ((ControlState[]) delegate)[i].enabled = z;
        }
    }

    @Override
    public String toString() {
        // For kind 8, the text of each of the six states is placed on its own line, each ending in
        // a newline, so the result has six lines. Every other kind uses the default Object text.
        switch (kind) {
            case 8:
                String s = "";
                for (int i = 0; i <= 5; i++) {
                    s = Strings.builderOf(s).append(((ControlState[]) delegate)[i].toString()).append("\n").toString();
                }
                return s;
            default:
                return super.toString();
        }
    }

    public float getValue(int i, int i2){
        // A slot never written through setValue may hold null, and unboxing it here would throw a
        // NullPointerException.
        Float[] fArr = (Float[]) ((ValueRow[]) delegate)[i].values;
        return fArr[i2];
    }

    /**
     * Builds kind 2 as i rows, each a ValueRow made with i2 and 1. An i of 0 gives an empty array,
     * and a negative i throws NegativeArraySizeException.
     */
    public DelegatingAdapter(int i, int i2) {
        this.kind = 2;
        ValueRow[] rows = new ValueRow[i];
        for(int j = 0; j < i; j++){
            ValueRow row = new ValueRow<>(i2, 1);
            rows[j] = row;
        }
        this.delegate = rows;
    }

    public ValueRow getRow(int i) {
        return ((ValueRow[]) delegate)[i];
    }

    /**
     * Index 5 is the last of the six entries the kind 8 constructor creates.
     */
    public ControlState getLastItem(){
        return ((ControlState[]) delegate)[5];
    }

    public ControlState getFirst(){
        return ((ControlState[]) delegate)[0];
    }

    public DelegatingAdapter(ClientConnection delegate) {
        this.kind = 19;
        this.delegate = delegate;
    }

    public DelegatingAdapter(RegistrationRpc delegate){
        this.kind = 28;
        this.delegate = delegate;
    }

    public DelegatingAdapter(SyncQueue.Entry delegate){
        this.kind = 29;
        this.delegate = delegate;
    }

    public DelegatingAdapter(HttpBackend delegate) {
        this.kind = 11;
        this.delegate = delegate;
    }

    /**
     * Sends the request's payload as a gzip-compressed JSON POST and turns the outcome into a
     * Response holding a status code, a redirect URL and a wait time. If opening the connection
     * fails or reading the response status fails, the IOException propagates to the caller instead
     * of becoming a Response.
     */
    public Object postRequest(Object obj) throws IOException {
        switch (kind) {
            default:

                HttpBackend delegate = (HttpBackend) this.delegate;
                HttpBackend.Request request = (HttpBackend.Request) obj;
                Objects.requireNonNull(delegate);
                ComposableLambdas.debug("CctTransportBackend", "Making request to: %s", request.url);
                HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                // Connection timeout is 30000 ms, that is 30 seconds; the read timeout comes from
                // the backend.
                httpURLConnection.setConnectTimeout(30000);
                httpURLConnection.setReadTimeout(delegate.readTimeout);
                httpURLConnection.setDoOutput(true);
                // Redirects are not followed here, so a 301, 302 or 307 comes back to the caller
                // with its Location.
                httpURLConnection.setInstanceFollowRedirects(false);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "2.3.3"));
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                // The API key header is added only when the request carries a key.
                String str = request.apiKey;
                if (str != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                }
                // Only failures while sending the body map to the 500 and 400 responses.
                try {
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    try {
                        // Closing the gzip stream writes the compressed trailer before the raw
                        // connection stream is closed; on failure each stream is still closed and
                        // the first error is rethrown.
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                        try {
                            ((JsonDataEncoder) delegate.encoder).encode(request.payload, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable ignored) {
                            }
                            throw th;
                        }

                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable ignored) {
                            }
                        }
                        throw th2;
                    }

                    if (outputStream != null) {

                        outputStream.close();
                    }
                } catch (ConnectException | UnknownHostException e) {
                    ComposableLambdas.isLoggable("CctTransportBackend");
                    return new HttpBackend.Response(500, null, 0);
                } catch (EncodingException | IOException e) {
                    ComposableLambdas.isLoggable("CctTransportBackend");
                    return new HttpBackend.Response(400, null, 0);
                }

                int responseCode = httpURLConnection.getResponseCode();
                ComposableLambdas.isLoggable("CctTransportBackend");
                httpURLConnection.getHeaderField("Content-Type");
                ComposableLambdas.isLoggable("CctTransportBackend");
                httpURLConnection.getHeaderField("Content-Encoding");
                ComposableLambdas.isLoggable("CctTransportBackend");
                // A redirect returns the Location URL with a wait of 0. If the header is absent,
                // the URL constructor throws MalformedURLException, which leaves this method as an
                // IOException.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    return new HttpBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
                }
                if (responseCode != 200) {
                    return new HttpBackend.Response(responseCode, null, 0);
                }
                InputStream inputStream = httpURLConnection.getInputStream();
                HttpBackend.Response response;
                try {
                    InputStream bodyStream;
                    // The body is unzipped only when Content-Encoding is exactly gzip.
                    if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                        bodyStream = new GZIPInputStream(inputStream);
                    } else {
                        bodyStream = inputStream;
                    }

                    try {
                        // Only the parsed waitMillis is kept from the body; a parse failure closes
                        // both streams and propagates.
                        response = new HttpBackend.Response(responseCode, null, ((LogResponse) LogResponseParser.parse(new BufferedReader(new InputStreamReader(bodyStream)))).waitMillis);
                    } catch (Throwable th) {
                        if (bodyStream != null) {
                            try {
                                bodyStream.close();
                            } catch (Throwable ignored) {
                            }
                        }
                        throw th;
                    }

                    if (bodyStream != null) {

                        bodyStream.close();
                    }
                } catch (Throwable th) {

                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    throw th;
                }

                if (inputStream != null) {

                    inputStream.close();
                }

                return response;
        }
    }

    @Override
    public void recordTiming(int i, long j) {
        switch (kind) {
            default:

                ((zzi) delegate).h.a(i, System.currentTimeMillis() - j);
        }
    }

    @Override
    public void logEvent(int eventId, long currentTimeMillis, String str) {
        switch (kind) {
            default:

                ((zzi) delegate).h.e(eventId, System.currentTimeMillis() - currentTimeMillis, null, null, null, str);
        }
    }

    public DelegatingAdapter(ByteArrayPool delegate) {
        this.kind = 9;
        this.delegate = delegate;
    }

    /**
     * Copies the whole stream into the file through one 65536-byte buffer borrowed from the pool.
     * Returns true on success and false when an IOException occurs. The buffer goes back to the
     * pool on every path. Other throwables are rethrown after cleanup. The input stream itself is
     * left open for the caller.
     */
    @Override
    public boolean copyToFile(Object obj, File file, Options options) {
        boolean z = false;
        InputStream inputStream = (InputStream) obj;
        ByteArrayPool pool = (ByteArrayPool) delegate;
        byte[] buffer = pool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // read returns -1 only at end of stream; a zero-length read simply writes nothing
                // and loops again.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed close count as a failed copy, so the method
            // returns false.
            outputStream.close();
            z = true;
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ByteArrayPool) delegate).put(buffer);

            return z;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ByteArrayPool) delegate).put(buffer);
            throw th;
        }

        // Closing a FileOutputStream that is already closed has no effect, so this second close is
        // harmless.
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }

        ((ByteArrayPool) delegate).put(buffer);

        return z;
    }

    @Override
    public Bundle getConnectionHint() {
        switch (kind) {
            default:

                // No connection hint is supplied, whatever the kind.
                return null;
        }
    }

    public DelegatingAdapter(wd_2 delegate) {
        this.kind = 17;
        this.delegate = delegate;
    }

    @Override
    public void deliver(zzhz zzhz) {
        switch (kind) {
            default:

                ((wd_2)delegate).d(zzhz);
        }
    }

    public DelegatingAdapter(ServiceApi delegate) {
        this.kind = 20;
        this.delegate = delegate;
    }

    /**
     * obj must be the service client and obj2 the TaskCompletion. The completion is wrapped in a
     * CompletionCallback and sent to the remote service the client exposes.
     */
    @Override
    public void b(Object obj, Object obj2) throws RemoteException {
        switch (kind) {
            default:

                ServiceApi api = (ServiceApi) this.delegate;
                com.google.android.gms.common.internal.b_2 client = (ServiceClient) obj;
                TaskCompletion completion = (TaskCompletion) obj2;
                ((RemoteService) client.zzq()).send(new CompletionCallback(completion));
        }
    }

    /**
     * Once the deferred value becomes available, its Component is stored in the holder's
     * reference.
     */
    @Override
    public void onComplete(ValueProvider provider) {
        switch (kind) {
            default:
                ((DeferredHolder) this.delegate).reference.set((Component) provider.get());
        }
    }

    /**
     * The visibility flag is ignored; any change runs the overlay's callback, if one is set.
     */
    @Override
    public void onVisibilityChanged(boolean z) {
        switch (kind) {
            default:

                zzl overlay = (zzl) this.delegate;
                OverlayCallback callback = overlay.c;
                if (callback != null) {
                    callback.onOverlayEvent();
                }
        }
    }

    @Override
    public ImageResource<BitmapDrawable> toDrawable(ImageResource<Bitmap> resource, Options options) {
        // Needs the Resources delegate of kind 10; the options are not used.
        return DrawableResources.wrap((Resources) this.delegate, resource);
    }

    // Lets checked exceptions pass through a method that does not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and never fails, so a checked exception escapes
        // without being declared. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
