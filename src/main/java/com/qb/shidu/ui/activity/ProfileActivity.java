/*
 * Each profile row opens its own editor. The avatar row starts a system image picker, the nickname
 * row opens CommonActivity, and the sex and city rows show dialogs that send the choice straight
 * to modifyInfo. Results return through the view contract: modifyInfoSuccess redraws the three
 * text rows, and updateAvatorSuccess loads the returned URL. The avatar path runs from the picker
 * result to copyToCache to updateAvator, and the upload starts only if a file was written.
 */
package com.qb.shidu.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.PropertyUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerProfileComponent;
import com.qb.shidu.di.module.ProfileModule;
import com.qb.shidu.presenter.ProfielPresenter;
import com.qb.shidu.presenter.contract.ProfileContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 个人资料：头像（从相册选图上传）、昵称（CommonActivity 修改）、性别、城市（assets/province.json 的省、市两级）。
 * 显示的都是缓存里的值，改成功后缓存随之更新。
 */
public class ProfileActivity extends BaseActivity<ProfielPresenter> implements ProfileContract.IProfileView,
        View.OnClickListener {

    /**
     * Request code checked in onActivityResult to tell the picker's result apart from other
     * results.
     */
    private static final int REQUEST_AVATAR = 1;

    private ImageView imgAvatar;
    private TextView txtNickname;
    private TextView txtSex;
    private TextView txtCity;

    /** province.json: 省名和它的城市 */
    static class Province {
        String name;
        List<String> city;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_profile;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerProfileComponent.builder()
                .appComponent(appComponent)
                .profileModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolbar(getString(R.string.profile_title));
        imgAvatar = findViewById(R.id.img_avatar);
        txtNickname = findViewById(R.id.txt_nickname);
        txtSex = findViewById(R.id.txt_sex);
        txtCity = findViewById(R.id.txt_city);
        findViewById(R.id.layout_avatar).setOnClickListener(this);
        findViewById(R.id.layout_nickname).setOnClickListener(this);
        findViewById(R.id.layout_sex).setOnClickListener(this);
        findViewById(R.id.layout_city).setOnClickListener(this);
        // The avatar is drawn from the cache here. The text rows are filled by showInfo, which
        // onResume calls.
        showAvatar(ACacheUtil.getAvator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 昵称在 CommonActivity 里改，回来时重读缓存
        showInfo();
    }

    private void showInfo() {
        txtNickname.setText(StringUtil.checkStringNotNull(ACacheUtil.getNickname()));
        txtSex.setText(StringUtil.formatSex(mContext, ACacheUtil.getSex()));
        txtCity.setText(StringUtil.checkStringNotNull(ACacheUtil.getCity()));
    }

    private void showAvatar(String url) {
        // Anything that fails isValidUrl falls back to the bundled default image, which is still
        // cropped to a circle.
        if (StringUtil.isValidUrl(url)) {
            Glide.with(mContext).load(url).bitmapTransform(new CropCircleTransformation(mContext)).into(imgAvatar);
        } else {
            Glide.with(mContext).load(R.mipmap.ic_avatar_default).bitmapTransform(new CropCircleTransformation(mContext)).into(imgAvatar);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_avatar:
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_AVATAR);
                break;
            case R.id.layout_nickname:
                gotoActivity(CommonActivity.class);
                break;
            case R.id.layout_sex:
                new AlertDialog.Builder(mContext)
                        .setItems(new String[]{getString(R.string.male), getString(R.string.female)},
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // 1 男，2 女
                                        mPresenter.modifyInfo("sex", which + 1);
                                    }
                                }).show();
                break;
            case R.id.layout_city:
                chooseProvince();
                break;
        }
    }

    private void chooseProvince() {
        // The province list is parsed again on every tap of the city row. The list keeps the JSON
        // order, and that order becomes the order of the dialog items.
        final List<Province> provinces = new Gson().fromJson(PropertyUtil.getJsonData(mContext),
                new TypeToken<List<Province>>() {
                }.getType());
        // Dialog item i matches list index i, so which in the click handler maps back to the
        // province that was shown.
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).name;
        }
        new AlertDialog.Builder(mContext).setTitle(R.string.profile_choose_province)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseCity(provinces.get(which));
                    }
                }).show();
    }

    private void chooseCity(Province province) {
        // The array keeps the list order, so which indexes the same city the dialog showed. An
        // empty city list gives a dialog with only the title.
        final String[] cities = province.city.toArray(new String[0]);
        new AlertDialog.Builder(mContext).setTitle(province.name)
                .setItems(cities, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the city name is sent; the province that was chosen is not
                        // included.
                        mPresenter.modifyInfo("city", cities[which]);
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code and is ignored.
        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK) {
            File file = copyToCache(data.getData());
            if (file != null) {
                mPresenter.updateAvator(file);
            }
        }
    }

    /**
     * 选中的图片（content:// 或 file://）先复制到缓存目录，上传要的是文件
     */
    private File copyToCache(Uri uri) {
        // The file name is fixed, so each pick overwrites the previous copy in the cache
        // directory.
        File file = new File(getCacheDir(), "avatar.jpg");
        // try-with-resources closes both streams whether the copy finishes or fails.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read no longer returns a positive byte count.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            ToastUtil.showToast(mContext, getString(R.string.profile_avatar_unreadable));
            return null;
        }
    }

    @Override
    public void modifyInfoSuccess() {
        // Redraws the nickname, sex and city rows by reading them again from the cache.
        showInfo();
    }

    @Override
    public void updateAvatorSuccess(String url) {
        // Shows the URL returned by the upload through the same valid-URL check, falling back to
        // the default image.
        showAvatar(url);
    }
}
