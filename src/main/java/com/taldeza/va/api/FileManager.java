/*
 * Builds FileApi calls with the bearer header and the session's current party id, then hands them
 * to the request executor, skipping any article, download or upload whose reference still has an
 * active request. Article lookups are keyed by url title in photoCache, downloads by reference id
 * or file name in fileCache, and uploads by UploadableFile id in documentCache. Entries are
 * removed when the event bus reports a success, server error or network error for the same request
 * id. Batch uploads read and encode each file on the task runner, then run the sends together and
 * report through UploadCallback and a completion callback.
 */
package com.taldeza.va.api;

import com.taldeza.va.AsyncTaskRunner;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.networking.model.FileUploadServiceResponse;
import com.taldeza.va.networking.model.SubmitFeedbackRequest;
import com.taldeza.va.requests.LanguageRequest;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.vhc.addproof.ProofFileStorage;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Sends file, article, feedback and preference requests. Three maps hold one entry per reference
 * with the string form of the call's request(). A reference counts as cached only while apiClient
 * reports that value active, and such a request is not sent again.
 */
public class FileManager {
    /**
     * Executes or enqueues every call and answers isActive for a stored request string; every
     * dedup check depends on that answer.
     */
    private RequestExecutor apiClient;
    private FileApi apiService;
    private UserProfileStore session;
    private AsyncTaskRunner taskQueue;
    private HashMap<String, String> photoCache = new HashMap<>();
    private HashMap<String, String> fileCache = new HashMap<>();
    private HashMap<String, String> documentCache = new HashMap<>();
    /**
     * Supplies the Authorization header value for every FileApi call built here, read again each
     * time a call is built.
     */
    private final BearerAuthorization requestExecutor;
    /**
     * Loads the bytes sent in upload and feedback photo parts; the second argument carries the
     * resize flag.
     */
    private ProofFileStorage imageEncoder;
    private EventBus eventBus;

    public FileManager(RequestExecutor apiClient,
                       FileApi apiService,
                       EventBus eventBus,
                       BearerAuthorization requestExecutor,
                       UserProfileStore session,
                       ProofFileStorage imageEncoder,
                       AsyncTaskRunner taskQueue) {
        this.apiClient = apiClient;
        this.apiService = apiService;
        this.requestExecutor = requestExecutor;
        this.session = session;
        this.imageEncoder = imageEncoder;
        this.taskQueue = taskQueue;
        this.eventBus = eventBus;
        // Subscribing here, before any request can be sent, lets completion events for this
        // instance's requests reach evictCaches.
        registerEventHandlers();
    }

    /**
     * Removes the first reference whose stored request string equals url; the break is required
     * because removing from the map and then advancing its keySet iterator would throw
     * ConcurrentModificationException.
     */
    private synchronized void removePhotoCacheEntry(String url) {
        for(final String reference: photoCache.keySet()) {
            if (photoCache.get(reference).equals(url)) {
                photoCache.remove(reference);
                break;
            }
        }
    }

    private synchronized void removeFileCacheEntry(String url) {
        for(final String reference: fileCache.keySet()) {
            // getFileCacheEntry is synchronized on the same object; Java monitors are reentrant,
            // so calling it while already holding the lock does not block.
            if (getFileCacheEntry(reference).equals(url)) {
                fileCache.remove(reference);
                break;
            }
        }
    }

    /**
     * Each removal takes the lock separately, so another thread may briefly see the entry gone
     * from one map but not yet from the next.
     */
    private void evictCaches(String url) {
        removePhotoCacheEntry(url);
        removeFileCacheEntry(url);
        removeDocumentCacheEntry(url);
    }

    private synchronized void removeDocumentCacheEntry(String url) {
        for(final String reference: documentCache.keySet()) {
            if (getDocumentCacheEntry(reference).equals(url)) {
                documentCache.remove(reference);
                break;
            }
        }
    }

    private void registerEventHandlers() {
        // Success, server error and network error events all lead to evictCaches with the event's
        // request id, so any finished request frees its reference for a new call whatever the
        // outcome.
        eventBus.subscribe(RequestExecutor.SuccessResponse.class, event -> onPartyChanged(event));
        eventBus.subscribe(RequestExecutor.ServerError.class, event -> onProfileChanged(event));
        eventBus.subscribe(RequestExecutor.NetworkError.class, event -> onDocumentChanged(event));
    }

    /**
     * The active check and the put run under one lock, so two threads asking for the same
     * reference cannot both get true. An existing entry whose request is no longer active is
     * overwritten. Example: fetchArticle with url title t while an earlier t request is active
     * gets false here, and that caller's callback is never invoked.
     */
    private synchronized boolean cachePhoto(String reference, String request) {
        if (isPhotoCached(reference)) {
            return false;
        }
        photoCache.put(reference, request);
        return true;
    }

    /**
     * Same rule as cachePhoto, for downloads; downloadFileInGroup and downloadPartyFile both key
     * by bare file name, so they share an entry when the names match.
     */
    private synchronized boolean cacheFile(String reference, String request) {
        if (isFileCached(reference)) {
            return false;
        }
        fileCache.put(reference, request);
        return true;
    }

    /**
     * Same rule as cachePhoto, for uploads keyed by UploadableFile id; the entry is written when
     * the call is built, before it is sent.
     */
    private synchronized boolean cacheDocument(String reference, String request) {
        if (isDocumentCached(reference)) {
            return false;
        }
        documentCache.put(reference, request);
        return true;
    }

    /**
     * Each photo gets a fresh random UUID name ending in .jpg, and its bytes are always loaded
     * with resizing on.
     */
    private MultipartBody.Part createPhotoPart(PhotoAttachment photoAttachment) {
        String fileName = UUID.randomUUID().toString() + ".jpg";
        byte[] fileContent = imageEncoder.loadProofBytes(photoAttachment.getPath(), true);
        return  MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(MediaType.parse("image/*"), fileContent));
    }

    private LanguageRequest createPreferenceRequest(String languageAlpha2, String languageId) {
        return new LanguageRequest(languageAlpha2, languageId);
    }

    private synchronized String getPhotoCacheEntry(String reference) {
        return photoCache.get(reference);
    }

    private synchronized String getFileCacheEntry(String reference) {
        return fileCache.get(reference);
    }

    private synchronized String getDocumentCacheEntry(String reference) {
        return documentCache.get(reference);
    }

    private boolean isDocumentCached(String reference) {
        return apiClient.isActive(getDocumentCacheEntry(reference));
    }

    private void onPartyChanged(RequestExecutor.SuccessResponse successResponse) {
        evictCaches(successResponse.getRequestId());
    }

    private void onProfileChanged(RequestExecutor.ServerError serverError) {
        evictCaches(serverError.getRequestId());
    }

    private void onDocumentChanged(RequestExecutor.NetworkError networkErrorEvent) {
        evictCaches(networkErrorEvent.getRequestId());
    }

    /**
     * Generic over the server response and the caller's file type, so each outcome is reported
     * together with the file it concerns.
     */
    public interface UploadCallback<ResponseType, FileType> {

        /**
         * Called when the server responds to the upload with an error.
         */
        void onServerError(String message, int code, FileType uploadableFileData);

        /**
         * Called when the upload has thrown an exception.
         */
        void onException(Exception exception, FileType uploadableFileData);

        /**
         * Called when the upload has successfully completed.
         */
        void onSuccess(ResponseType response, FileType uploadableFileData);

        /**
         * Invoked by executeUpload when the executor reports an authentication failure.
         */
        void onConnectionError(FileType uploadableFileData);
    }

    /**
     * Runs inside a runnable built by buildAndQueueUploads; it hands the call to apiClient.execute
     * and maps the four ResponseCallback outcomes onto UploadCallback, passing the same
     * uploadableFile each time.
     */
    private void executeUpload(Call postRequest, final UploadCallback resultCallback, final UploadableFile uploadableFile) {
        this.apiClient.execute(false, postRequest, new ResponseCallback<FileUploadServiceResponse>() {
            @Override
            public void onSuccess(FileUploadServiceResponse response) {
                resultCallback.onSuccess(response, uploadableFile);
            }

            @Override
            public void onAuthFailure() {
                resultCallback.onConnectionError(uploadableFile);
            }

            @Override
            public void onError(Exception exception) {
                resultCallback.onException(exception, uploadableFile);
            }

            @Override
            public void onServerError(String response, int httpErrorCode) {
                resultCallback.onServerError(response, httpErrorCode, uploadableFile);
            }
        });
    }

    /**
     * Runs on the task runner. For each file a new random .jpg name is chosen, its bytes are
     * loaded, and a call with the current party id is built; only files whose id has no active
     * upload get a runnable. Example: three files where the second is still uploading yield two
     * runnables. runAllThenCallback receives the list even when every file was skipped.
     */
    private void buildAndQueueUploads(List filesToUpload, boolean shouldResizeBitmap, UploadCallback resultCallback, AsyncTaskRunner.OnCompleteCallback onComplete) {
        List<Runnable> callsToMake = new ArrayList<>();
        // The unchecked cast holds because uploadFiles and uploadFilesInBackground bound the
        // element type to UploadableFile.
        for (final UploadableFile proofFile : (List<UploadableFile>) filesToUpload) {
            String fileName = UUID.randomUUID().toString() + ".jpg";
            // getContent fills the same argument slot that createPhotoPart fills with a photo's
            // path.
            byte[] fileContent = this.imageEncoder.loadProofBytes(proofFile.getContent(), shouldResizeBitmap);
            MultipartBody.Part file = MultipartBody.Part.createFormData("file", fileName,
                    RequestBody.create(MediaType.parse("image/*"), fileContent));
            Call<FileUploadServiceResponse> call =
                    apiService.uploadFile(fileName, String.valueOf(session.getCurrentPartyId()), requestExecutor.getBearerHeader(), file);
            if (cacheDocument(proofFile.getId(), call.request().toString())) {
                callsToMake.add(() -> executeUpload(call, resultCallback, proofFile));
            }
        }
        this.taskQueue.runAllThenCallback(callsToMake, onComplete);
    }
    /**
     * Not deduplicated, so each call sends a new request; the tenant path segment takes the
     * session's policy id and the party segment its current party id.
     */
    public void updatePartyPreference(String languageAlpha2, String languageNameIdentifier, final ResponseCallback<ResponseBody> callback) {
        Call<ResponseBody> call = apiService.maintainPartyPreference(
                requestExecutor.getBearerHeader(),
                session.getPolicyId(),
                session.getCurrentPartyId(),
                createPreferenceRequest(languageAlpha2, languageNameIdentifier));
        apiClient.enqueue(call, callback);
    }

    /**
     * Not deduplicated, so calling twice sends two emails. Every text field is wrapped as its own
     * form part, and all photos are read on the caller's thread before the call is queued.
     */
    public void submitFeedback(String liferayGroupId, SubmitFeedbackRequest feedbackRequest, final ResponseCallback<String> callback) {
        String authorisation = requestExecutor.getBearerHeader();
        RequestBody feedbackTypePart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.feedbackType);
        RequestBody feedbackTypeIdPart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.feedbackTypeId);
        RequestBody feedbackTimePart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.feedbackTimestamp);
        RequestBody feedbackMessageTypePart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.feedbackMessage);
        RequestBody memberPartyIdPart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.memberPartyId);
        RequestBody memberFirstNamePart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.memberFirstName);
        RequestBody memberLastNamePart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.memberLastName);
        RequestBody contactNumberPart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.contactNumber);
        RequestBody membershipNumberPart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.membershipNumber);
        RequestBody memberEmailPart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.memberEmailAddress);
        RequestBody channelNamePart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.channelName);
        RequestBody deviceDetailsPart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.deviceDetails);
        RequestBody osDetailsPart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.osDetails);
        RequestBody appVersionPart =
                RequestBody.create(MediaType.parse("multipart/form-data"), feedbackRequest.appVersion);
        final List<MultipartBody.Part> photoParts = new ArrayList<>();
        for (PhotoAttachment photoAttachment : feedbackRequest.photoAttachments) {
            photoParts.add(createPhotoPart(photoAttachment));
        }
        Call<String> call = apiService.sendFeedbackEmail(liferayGroupId, authorisation, feedbackTypePart,
                feedbackTypeIdPart, feedbackTimePart, photoParts, feedbackMessageTypePart, memberPartyIdPart,
                memberFirstNamePart, memberLastNamePart, contactNumberPart, membershipNumberPart, memberEmailPart,
                channelNamePart, deviceDetailsPart, osDetailsPart, appVersionPart);
        apiClient.enqueueAsync(false, call, callback);
    }

    /**
     * A null or empty fileName becomes a random UUID .jpg name, and fileContent is sent as given
     * with no loading or resizing. When the same proofFile id already has an active upload,
     * nothing is sent and callback is never invoked.
     */
    public <FileType extends UploadableFile> void uploadFile(FileType proofFile, String fileName, byte[] fileContent, final ResponseCallback<FileUploadServiceResponse> callback) {
        if (StringUtils.isNullOrEmpty(fileName)) {
            fileName = UUID.randomUUID().toString() + ".jpg";
        }
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(MediaType.parse("image/*"), fileContent));
        Call<FileUploadServiceResponse> call =
                apiService.uploadFile(fileName, String.valueOf(session.getCurrentPartyId()), requestExecutor.getBearerHeader(), file);
        if (cacheDocument(proofFile.getId(), call.request().toString())) {
            apiClient.enqueueAsync(false, call, callback);
        }
    }

    /**
     * Same as uploadFilesInBackground with resizing off.
     */
    public <FileType extends UploadableFile> void uploadFiles(List<FileType> filesToUpload, UploadCallback<FileUploadServiceResponse, FileType> resultCallback, AsyncTaskRunner.OnCompleteCallback onComplete) {
        uploadFilesInBackground(filesToUpload, resultCallback, onComplete, false);
    }

    public <FileType extends UploadableFile> void uploadFilesInBackground(List<FileType> filesToUpload, UploadCallback<FileUploadServiceResponse, FileType> resultCallback, AsyncTaskRunner.OnCompleteCallback onComplete, boolean shouldResizeBitmaps) {
        // Only the submission happens on the caller's thread; reading bytes and building calls
        // happen later inside the runnable.
        taskQueue.submitRunnable(() -> buildAndQueueUploads(filesToUpload, shouldResizeBitmaps, resultCallback, onComplete));
    }

    /**
     * articleId fills the groupId path segment; dedup is by urlTitle alone, so a second request
     * with the same title and a different id is skipped while the first is active.
     */
    public void fetchArticle(String articleId, final String urlTitle, final ResponseCallback<String> callback) {
        Call<String> call =
                apiService.getArticleByUrlTitle(articleId, urlTitle, requestExecutor.getBearerHeader());
        if (cachePhoto(urlTitle, call.request().toString())) {
            apiClient.enqueueAsync(false, call, callback);
        }
    }

    /**
     * The int is keyed as its decimal string, so 42 becomes "42".
     */
    public void downloadFileByReference(int referenceId, final ResponseCallback<ResponseBody> callback) {
        Call<ResponseBody> call =
                apiService.getFileByReference(referenceId, requestExecutor.getBearerHeader(), "application/octet-stream");
        if (cacheFile(Integer.toString(referenceId), call.request().toString())) {
            apiClient.enqueueAsync(false, call, callback);
        }
    }

    public void downloadFileInGroup(String articleId, final String fileName, final ResponseCallback<ResponseBody> callback) {
        Call<ResponseBody> call =
                apiService.getFileByName(fileName, articleId, requestExecutor.getBearerHeader());
        if (cacheFile(fileName, call.request().toString())) {
            apiClient.enqueueAsync(false, call, callback);
        }
    }

    /**
     * The party id is read from the session at the moment the call is built.
     */
    public void downloadPartyFile(String fileName, final ResponseCallback<ResponseBody> callback) {
        Call<ResponseBody> call =
                apiService.getPartyFile(fileName, session.getCurrentPartyId(), requestExecutor.getBearerHeader());
        if (cacheFile(fileName, call.request().toString())) {
            apiClient.enqueueAsync(false, call, callback);
        }
    }

    /**
     * Takes the lock only inside the getter, so the answer can change before the caller acts on
     * it; cachePhoto repeats the check under the lock.
     */
    public boolean isPhotoCached(String reference) {
        return apiClient.isActive(getPhotoCacheEntry(reference));
    }

    public boolean isFileCached(String reference) {
        return apiClient.isActive(getFileCacheEntry(reference));
    }

    /**
     * Counts stored entries, including those whose requests are no longer active but whose
     * completion event has not yet removed them.
     */
    public synchronized boolean hasDocumentsCached() {
        return !documentCache.isEmpty();
    }

    /**
     * getId is the upload dedup key; getContent is used only by batch uploads, as the loader's
     * first argument.
     */
    public interface UploadableFile {
        String getContent();
        String getId();
    }
}
