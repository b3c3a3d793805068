/*
 * Carries the STS key id, secret and token, the bucket and the endpoint that AliOSSUtils uses to
 * build its client. It also holds the ordered list of local paths to upload and the object names
 * gathered as uploads succeed. Both add methods create their list on first use and reject null or
 * empty strings by returning false. The setters store the given list reference as it is.
 */
package com.ralsatra.core.utils.alioss;

import android.text.TextUtils;

import com.ralsatra.core.common.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class OSSTokenBean extends BaseBean {


    private String accessKeyId;
    private String accessKeySecret;
    private String bucket;
    private String endpoint;
    private String expiration;
    private String securityToken;
    /**
     * Files are uploaded in list order. An empty entry, which only setUploadFilePath can insert,
     * ends the batch.
     */
    private List<String> uploadFilePath;
    //上传成功后的fileName
    private List<String> fileNames;

    /**
     * Called once for each successful upload, so after a full run the list holds one key per
     * uploaded file, in upload order.
     */
    public boolean addFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (fileNames == null) {
            fileNames = new ArrayList<>();
        }
        fileNames.add(name);
        return true;
    }

    public boolean addUploadFilePath(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (uploadFilePath == null) {
            uploadFilePath = new ArrayList<>();
        }
        uploadFilePath.add(name);
        return true;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public List<String> getFileNames() {
        return fileNames;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public List<String> getUploadFilePath() {
        return uploadFilePath;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setFileNames(List<String> fileNames) {
        this.fileNames = fileNames;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setUploadFilePath(List<String> uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }
}
