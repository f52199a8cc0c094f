/*
 * Queues contact and photo lookups onto a background HandlerThread and reports results through
 * ImageCallback on the thread that built the loader. The static request methods pack their
 * arguments into an ImageRequest, mark the kind of work in arg1 and send it to workerHandler.
 * resultHandler reads the same arg1 to choose between onPhotoLoaded and onContactLoaded.
 * createMessage yields messages bound to resultHandler, and the worker handler is given this
 * loader.
 */
package contact.lookup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import calls.CallNumberInfo;

public class ContactImageLoader {
    /**
     * Built when the class is initialized; its constructor sets workerHandler, so the first use of
     * the class starts the background thread.
     */
    public static ContactImageLoader instance = new ContactImageLoader();

    public static Handler workerHandler;

    public ContactImageLoader() {
        HandlerThread workerThread = new HandlerThread("ODContactAsyncWorker");
        workerThread.start();
        // workerHandler is static, so each further instance starts another thread and replaces the
        // handler that both request methods send to.
        workerHandler = new ContactInfoWorker(workerThread.getLooper(), this);
    }

    /**
     * The no-argument Handler binds to the looper of the thread running this initializer, which
     * runs before the constructor body, so callbacks arrive on that thread.
     */
    public final Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // message.obj must be an ImageRequest; arg1 values other than 1, 2 and 3 are ignored,
            // as are requests with no callback.
            ImageRequest imageRequest = (ImageRequest) message.obj;

            // arg1: 1 = photo loaded, 2 and 3 = contact loaded
            switch (message.arg1) {
                case 1:
                    if (imageRequest.callback != null) {
                        imageRequest.callback.onPhotoLoaded(message.what, imageRequest.photoDrawable, imageRequest.photoBitmap, imageRequest.token);
                    }
                    break;
                // Both contact codes report the same way; the photo flag only affects what the
                // worker receives, and message.what is not forwarded here.
                case 2:
                case 3:
                    if (imageRequest.callback != null) {
                        imageRequest.callback.onContactLoaded(imageRequest.contact, imageRequest.token);
                    }
                    break;
            }
        }
    };

    public static void requestServicesInfo(int what,
                                           Context context,
                                           ODContactInfo contact,
                                           ContactImageLoader.ImageCallback imageCallback,
                                           CallNumberInfo numberInfo,
                                           final Object token,
                                           boolean shouldLoadPhoto) {
        // A null contact is only logged; nothing is queued and the callback never fires.
        if (contact != null) {
            // Builds contact request
            ImageRequest contactRequest = new ImageRequest();
            contactRequest.token = token;
            contactRequest.context = context;
            contactRequest.photoUri = contact.photoUriSource;
            contactRequest.contact = contact;
            contactRequest.contactUri = contact.photoUri;
            contactRequest.callback = imageCallback;
            contactRequest.numberInfo = numberInfo;

            Message workerMessage = workerHandler.obtainMessage(what);
            // For example, shouldLoadPhoto true gives arg1 2 and false gives 3, while what travels
            // as message.what.
            workerMessage.arg1 = shouldLoadPhoto ? 2 : 3;
            workerMessage.obj = contactRequest;
            workerHandler.sendMessage(workerMessage);
        } else {
            Log.d("ODContact", "startObtainAcmeServicesInfoAsync: Contact is missing");
            return;
        }
    }

    public static void requestPhoto(int what,
                                    Context context,
                                    ODContactInfo contact,
                                    ContactImageLoader.ImageCallback imageCallback,
                                    final Object token) {
        // Without a contact or its photoUriSource, nothing is queued and the callback never fires.
        if (contact != null && contact.photoUriSource != null) {
            ImageRequest request = new ImageRequest();
            request.token = token;
            request.context = context;
            request.contact = contact;
            request.photoUri = contact.photoUriSource;
            request.callback = imageCallback;

            Message workerMessage = workerHandler.obtainMessage(what);
            workerMessage.arg1 = 1;
            workerMessage.obj = request;
            Log.d("ODContact",
                    "startObtainPhotoAsync: Begin loading image: " + request.photoUri + ", displaying default image for now.");
            workerHandler.sendMessage(workerMessage);
        } else {
            Log.d("ODContact", "startObtainPhotoAsync: Uri is missing");
            return;
        }
    }

    public interface ImageCallback {
        void onContactLoaded(ODContactInfo contact, Object token);

        void onPhotoLoaded(int loaderId, Drawable imgDrawable, Bitmap imgBitmap, Object token);
    }

    public Message createMessage(int what) {
        return this.resultHandler.obtainMessage(what);
    }
}
