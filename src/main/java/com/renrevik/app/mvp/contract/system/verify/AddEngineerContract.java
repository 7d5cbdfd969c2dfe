/*
 * A View-only contract that declares one callback of its own, uploadSuccess, which carries no
 * data.
 */
package com.renrevik.app.mvp.contract.system.verify;

import com.renrevik.app.mvp.BaseView;

public interface AddEngineerContract extends BaseView {
    /**
     * 上传成功
     */
    void uploadSuccess();
}
