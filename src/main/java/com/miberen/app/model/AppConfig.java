package com.miberen.app.model;

import com.google.gson.annotations.SerializedName;

public class AppConfig {
    @SerializedName("版本号")
    public String version;
    @SerializedName("更新标题")
    public String updateTitle;
    @SerializedName("更新内容")
    public String updateContent;

    @SerializedName("跑马灯")
    public String marquee;
    @SerializedName("公告开关")
    public String noticeSwitch;
    @SerializedName("公告标题")
    public String noticeTitle;
    @SerializedName("公告内容")
    public String noticeContent;

    @SerializedName("轮播图一")
    public String bannerOne;
    @SerializedName("轮播图二")
    public String bannerTwo;
    @SerializedName("轮播图三")
    public String bannerThree;

    @SerializedName("轮播图链接一")
    public String bannerOneLink;
    @SerializedName("轮播图链接二")
    public String bannerTwoLink;
    @SerializedName("轮播图链接三")
    public String bannerThreeLink;

    @SerializedName("更新链接")
    public String updateLink;
    @SerializedName("配料表")
    public String ingredients;

    @SerializedName("文件名一")
    public String fileNameOne;

    @SerializedName("文件名二")
    public String fileNameTwo;

    @SerializedName("文件名三")
    public String fileNameThree;

    @SerializedName("文件名四")
    public String fileNameFour;

    @SerializedName("文件名五")
    public String fileNameFive;

    @SerializedName("文件名六")
    public String fileNameSix;

    @SerializedName("文件名七")
    public String fileNameSeven;

    @SerializedName("文件名八")
    public String fileNameEight;

    // 美化
    @SerializedName("下载美化")
    public String downloadBeautify;
    @SerializedName("下载美化原版")
    public String downloadBeautifyOriginal;
    @SerializedName("美化原版一")
    public String beautifyOriginalFilenameOne;
    @SerializedName("美化原版二")
    public String beautifyOriginalFilenameTwo;
    @SerializedName("美化原版三")
    public String beautifyOriginalFilenameThree;
    @SerializedName("美化原版四")
    public String beautifyOriginalFilenameFour;
    @SerializedName("美化原版五")
    public String beautifyOriginalFilenameFive;
    @SerializedName("美化原版六")
    public String beautifyOriginalFilenameSix;
    @SerializedName("美化原版七")
    public String beautifyOriginalFilenameSeven;
    @SerializedName("美化原版八")
    public String beautifyOriginalFilenameEight;


    @SerializedName("超广角文件一")
    public String uwaFilenameOne;
    @SerializedName("超广角文件二")
    public String uwaFilenameTwo;
    @SerializedName("超广角文件三")
    public String uwaFilenameThree;
    @SerializedName("超广角文件四")
    public String uwaFilenameFour;
    @SerializedName("超广角文件五")
    public String uwaFilenameFive;
    @SerializedName("下载超广角")
    public String downloadUwa;

    @SerializedName("下载超广角原版")
    public String downloadUwaOriginal;
    @SerializedName("超广角原版文件一")
    public String uwaOriginalFilenameOne;
    @SerializedName("超广角原版文件二")
    public String uwaOriginalFilenameTwo;
    @SerializedName("超广角原版文件三")
    public String uwaOriginalFilenameThree;
    @SerializedName("超广角原版文件四")
    public String uwaOriginalFilenameFour;
    @SerializedName("超广角原版文件五")
    public String uwaOriginalFilenameFive;

    @SerializedName("下载自瞄")
    public String downloadSelfAim;
    @SerializedName("自瞄文件一")
    public String selfAimFilenameOne;
    @SerializedName("自瞄文件二")
    public String selfAimFilenameTwo;
    @SerializedName("自瞄文件三")
    public String selfAimFilenameThree;
    @SerializedName("自瞄文件四")
    public String selfAimFilenameFour;
    @SerializedName("自瞄文件五")
    public String selfAimFilenameFive;
    @SerializedName("自瞄文件六")
    public String selfAimFilenameSix;

    @SerializedName("下载自瞄原版")
    public String downloadSelfAimOriginal;
    @SerializedName("自瞄原版文件一")
    public String selfAimOriginalFilenameOne;
    @SerializedName("自瞄原版文件二")
    public String selfAimOriginalFilenameTwo;
    @SerializedName("自瞄原版文件三")
    public String selfAimOriginalFilenameThree;
    @SerializedName("自瞄原版文件四")
    public String selfAimOriginalFilenameFour;
    @SerializedName("自瞄原版文件五")
    public String selfAimOriginalFilenameFive;
    @SerializedName("自瞄原版文件六")
    public String selfAimOriginalFilenameSix;

    @SerializedName("下载天线")
    public String downloadAntenna;
    @SerializedName("天线文件一")
    public String antennaFilenameOne;
    @SerializedName("天线文件二")
    public String antennaFilenameTwo;
    @SerializedName("天线文件三")
    public String antennaFilenameThree;
    @SerializedName("天线文件四")
    public String antennaFilenameFour;
    @SerializedName("天线文件五")
    public String antennaFilenameFive;
    @SerializedName("天线文件六")
    public String antennaFilenameSix;

    @SerializedName("下载天线原版")
    public String downloadAntennaOriginal;
    @SerializedName("天线原版文件一")
    public String antennaOriginalFilenameOne;
    @SerializedName("天线原版文件二")
    public String antennaOriginalFilenameTwo;
    @SerializedName("天线原版文件三")
    public String antennaOriginalFilenameThree;
    @SerializedName("天线原版文件四")
    public String antennaOriginalFilenameFour;
    @SerializedName("天线原版文件五")
    public String antennaOriginalFilenameFive;
    @SerializedName("天线原版文件六")
    public String antennaOriginalFilenameSix;

    @SerializedName("下载国际美化")
    public String downloadInternationalBeautify;
    @SerializedName("国际文件一")
    public String internationalFilenameOne;
    @SerializedName("国际文件二")
    public String internationalFilenameTwo;
    @SerializedName("国际文件三")
    public String internationalFilenameThree;
    @SerializedName("国际文件四")
    public String internationalFilenameFour;
    @SerializedName("国际文件五")
    public String internationalFilenameFive;
    @SerializedName("国际文件六")
    public String internationalFilenameSix;
    @SerializedName("国际文件七")
    public String internationalFilenameSeven;

    @SerializedName("联系客服")
    public String contactCustomerService;
    @SerializedName("官方快手")
    public String officialKuaiShou;
    @SerializedName("使用教程")
    public String useTutorial;
    @SerializedName("官方群")
    public String officialGroup;
    @SerializedName("任务")
    public String task;
    @SerializedName("购买卡密")
    public String buyCard;

    public String getBuyCard() {
        return buyCard;
    }

    public String getTask() {
        return task;
    }

    public String getOfficialGroup() {
        return officialGroup;
    }

    public String getUseTutorial() {
        return useTutorial;
    }

    public String getOfficialKuaiShou() {
        return officialKuaiShou;
    }

    public String getContactCustomerService() {
        return contactCustomerService;
    }

    public String getDownloadBeautify() {
        return downloadBeautify;
    }

    public String getFileNameOne() {
        return fileNameOne;
    }

    public void setFileNameOne(String fileNameOne) {
        this.fileNameOne = fileNameOne;
    }

    public String getFileNameTwo() {
        return fileNameTwo;
    }

    public void setFileNameTwo(String fileNameTwo) {
        this.fileNameTwo = fileNameTwo;
    }

    public String getFileNameThree() {
        return fileNameThree;
    }

    public void setFileNameThree(String fileNameThree) {
        this.fileNameThree = fileNameThree;
    }

    public String getFileNameFour() {
        return fileNameFour;
    }

    public void setFileNameFour(String fileNameFour) {
        this.fileNameFour = fileNameFour;
    }

    public String getFileNameFive() {
        return fileNameFive;
    }

    public void setFileNameFive(String fileNameFive) {
        this.fileNameFive = fileNameFive;
    }

    public String getFileNameSix() {
        return fileNameSix;
    }

    public void setFileNameSix(String fileNameSix) {
        this.fileNameSix = fileNameSix;
    }

    public String getFileNameSeven() {
        return fileNameSeven;
    }

    public String getFileNameEight() {
        return fileNameEight;
    }

    public String getDownloadBeautifyOriginal() {
        return downloadBeautifyOriginal;
    }

    public void setDownloadBeautifyOriginal(String downloadBeautifyOriginal) {
        this.downloadBeautifyOriginal = downloadBeautifyOriginal;
    }

    public String getBeautifyOriginalFilenameOne() {
        return beautifyOriginalFilenameOne;
    }

    public void setBeautifyOriginalFilenameOne(String beautifyOriginalFilenameOne) {
        this.beautifyOriginalFilenameOne = beautifyOriginalFilenameOne;
    }

    public String getBeautifyOriginalFilenameTwo() {
        return beautifyOriginalFilenameTwo;
    }

    public void setBeautifyOriginalFilenameTwo(String beautifyOriginalFilenameTwo) {
        this.beautifyOriginalFilenameTwo = beautifyOriginalFilenameTwo;
    }

    public String getBeautifyOriginalFilenameThree() {
        return beautifyOriginalFilenameThree;
    }

    public void setBeautifyOriginalFilenameThree(String beautifyOriginalFilenameThree) {
        this.beautifyOriginalFilenameThree = beautifyOriginalFilenameThree;
    }

    public String getBeautifyOriginalFilenameFour() {
        return beautifyOriginalFilenameFour;
    }

    public void setBeautifyOriginalFilenameFour(String beautifyOriginalFilenameFour) {
        this.beautifyOriginalFilenameFour = beautifyOriginalFilenameFour;
    }

    public String getBeautifyOriginalFilenameFive() {
        return beautifyOriginalFilenameFive;
    }

    public void setBeautifyOriginalFilenameFive(String beautifyOriginalFilenameFive) {
        this.beautifyOriginalFilenameFive = beautifyOriginalFilenameFive;
    }

    public String getBeautifyOriginalFilenameSix() {
        return beautifyOriginalFilenameSix;
    }

    public void setBeautifyOriginalFilenameSix(String beautifyOriginalFilenameSix) {
        this.beautifyOriginalFilenameSix = beautifyOriginalFilenameSix;
    }

    public String getBeautifyOriginalFilenameSeven() {
        return beautifyOriginalFilenameSeven;
    }

    public void setBeautifyOriginalFilenameSeven(String beautifyOriginalFilenameSeven) {
        this.beautifyOriginalFilenameSeven = beautifyOriginalFilenameSeven;
    }

    public String getBeautifyOriginalFilenameEight() {
        return beautifyOriginalFilenameEight;
    }

    public void setBeautifyOriginalFilenameEight(String beautifyOriginalFilenameEight) {
        this.beautifyOriginalFilenameEight = beautifyOriginalFilenameEight;
    }

    public void setFileNameEight(String fileNameEight) {
        this.fileNameEight = fileNameEight;
    }

    public void setFileNameSeven(String fileNameSeven) {
        this.fileNameSeven = fileNameSeven;
    }

    public String getDownloadSelfAim() {
        return downloadSelfAim;
    }

    public void setDownloadSelfAim(String downloadSelfAim) {
        this.downloadSelfAim = downloadSelfAim;
    }

    public String getSelfAimFilenameOne() {
        return selfAimFilenameOne;
    }

    public void setSelfAimFilenameOne(String selfAimFilenameOne) {
        this.selfAimFilenameOne = selfAimFilenameOne;
    }

    public String getSelfAimFilenameTwo() {
        return selfAimFilenameTwo;
    }

    public void setSelfAimFilenameTwo(String selfAimFilenameTwo) {
        this.selfAimFilenameTwo = selfAimFilenameTwo;
    }

    public String getSelfAimFilenameThree() {
        return selfAimFilenameThree;
    }

    public void setSelfAimFilenameThree(String selfAimFilenameThree) {
        this.selfAimFilenameThree = selfAimFilenameThree;
    }

    public String getSelfAimFilenameFour() {
        return selfAimFilenameFour;
    }

    public void setSelfAimFilenameFour(String selfAimFilenameFour) {
        this.selfAimFilenameFour = selfAimFilenameFour;
    }

    public String getSelfAimFilenameFive() {
        return selfAimFilenameFive;
    }

    public void setSelfAimFilenameFive(String selfAimFilenameFive) {
        this.selfAimFilenameFive = selfAimFilenameFive;
    }

    public String getSelfAimFilenameSix() {
        return selfAimFilenameSix;
    }

    public void setSelfAimFilenameSix(String selfAimFilenameSix) {
        this.selfAimFilenameSix = selfAimFilenameSix;
    }

    public String getDownloadAntenna() {
        return downloadAntenna;
    }

    public void setDownloadAntenna(String downloadAntenna) {
        this.downloadAntenna = downloadAntenna;
    }

    public String getAntennaFilenameOne() {
        return antennaFilenameOne;
    }

    public void setAntennaFilenameOne(String antennaFilenameOne) {
        this.antennaFilenameOne = antennaFilenameOne;
    }

    public String getAntennaFilenameTwo() {
        return antennaFilenameTwo;
    }

    public void setAntennaFilenameTwo(String antennaFilenameTwo) {
        this.antennaFilenameTwo = antennaFilenameTwo;
    }

    public String getAntennaFilenameThree() {
        return antennaFilenameThree;
    }

    public void setAntennaFilenameThree(String antennaFilenameThree) {
        this.antennaFilenameThree = antennaFilenameThree;
    }

    public String getAntennaFilenameFour() {
        return antennaFilenameFour;
    }

    public void setAntennaFilenameFour(String antennaFilenameFour) {
        this.antennaFilenameFour = antennaFilenameFour;
    }

    public String getAntennaFilenameFive() {
        return antennaFilenameFive;
    }

    public void setAntennaFilenameFive(String antennaFilenameFive) {
        this.antennaFilenameFive = antennaFilenameFive;
    }

    public String getAntennaFilenameSix() {
        return antennaFilenameSix;
    }

    public void setAntennaFilenameSix(String antennaFilenameSix) {
        this.antennaFilenameSix = antennaFilenameSix;
    }

    public String getDownloadInternationalBeautify() {
        return downloadInternationalBeautify;
    }

    public void setDownloadInternationalBeautify(String downloadInternationalBeautify) {
        this.downloadInternationalBeautify = downloadInternationalBeautify;
    }

    public String getInternationalFilenameOne() {
        return internationalFilenameOne;
    }

    public void setInternationalFilenameOne(String internationalFilenameOne) {
        this.internationalFilenameOne = internationalFilenameOne;
    }

    public String getInternationalFilenameTwo() {
        return internationalFilenameTwo;
    }

    public void setInternationalFilenameTwo(String internationalFilenameTwo) {
        this.internationalFilenameTwo = internationalFilenameTwo;
    }

    public String getInternationalFilenameThree() {
        return internationalFilenameThree;
    }

    public void setInternationalFilenameThree(String internationalFilenameThree) {
        this.internationalFilenameThree = internationalFilenameThree;
    }

    public String getInternationalFilenameFour() {
        return internationalFilenameFour;
    }

    public void setInternationalFilenameFour(String internationalFilenameFour) {
        this.internationalFilenameFour = internationalFilenameFour;
    }

    public String getInternationalFilenameFive() {
        return internationalFilenameFive;
    }

    public void setInternationalFilenameFive(String internationalFilenameFive) {
        this.internationalFilenameFive = internationalFilenameFive;
    }

    public String getInternationalFilenameSix() {
        return internationalFilenameSix;
    }

    public void setInternationalFilenameSix(String internationalFilenameSix) {
        this.internationalFilenameSix = internationalFilenameSix;
    }

    public String getInternationalFilenameSeven() {
        return internationalFilenameSeven;
    }

    public void setInternationalFilenameSeven(String internationalFilenameSeven) {
        this.internationalFilenameSeven = internationalFilenameSeven;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getUpdateLink() {
        return updateLink;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getVersion() {
        return version;
    }

    public String getBannerThreeLink() {
        return bannerThreeLink;
    }

    public String getBannerTwoLink() {
        return bannerTwoLink;
    }

    public String getBannerOneLink() {
        return bannerOneLink;
    }

    public String getBannerThree() {
        return bannerThree;
    }

    public String getBannerTwo() {
        return bannerTwo;
    }

    public String getBannerOne() {
        return bannerOne;
    }

    public String getMarquee() {
        return marquee;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeSwitch() {
        return noticeSwitch;
    }

    public void setNoticeSwitch(String noticeSwitch) {
        this.noticeSwitch = noticeSwitch;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setMarquee(String marquee) {
        this.marquee = marquee;
    }

    public void setBannerOne(String bannerOne) {
        this.bannerOne = bannerOne;
    }

    public void setBannerTwo(String bannerTwo) {
        this.bannerTwo = bannerTwo;
    }

    public void setBannerThree(String bannerThree) {
        this.bannerThree = bannerThree;
    }

    public void setBannerOneLink(String bannerOneLink) {
        this.bannerOneLink = bannerOneLink;
    }

    public void setBannerTwoLink(String bannerTwoLink) {
        this.bannerTwoLink = bannerTwoLink;
    }

    public void setBannerThreeLink(String bannerThreeLink) {
        this.bannerThreeLink = bannerThreeLink;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUpdateLink(String updateLink) {
        this.updateLink = updateLink;
    }

    public void setDownloadBeautify(String downloadBeautify) {
        this.downloadBeautify = downloadBeautify;
    }

    public void setContactCustomerService(String contactCustomerService) {
        this.contactCustomerService = contactCustomerService;
    }

    public void setOfficialKuaiShou(String officialKuaiShou) {
        this.officialKuaiShou = officialKuaiShou;
    }

    public void setUseTutorial(String useTutorial) {
        this.useTutorial = useTutorial;
    }

    public void setOfficialGroup(String officialGroup) {
        this.officialGroup = officialGroup;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setBuyCard(String buyCard) {
        this.buyCard = buyCard;
    }

    public String getUwaFilenameOne() {
        return uwaFilenameOne;
    }

    public void setUwaFilenameOne(String uwaFilenameOne) {
        this.uwaFilenameOne = uwaFilenameOne;
    }

    public String getUwaFilenameTwo() {
        return uwaFilenameTwo;
    }

    public void setUwaFilenameTwo(String uwaFilenameTwo) {
        this.uwaFilenameTwo = uwaFilenameTwo;
    }

    public String getUwaFilenameThree() {
        return uwaFilenameThree;
    }

    public void setUwaFilenameThree(String uwaFilenameThree) {
        this.uwaFilenameThree = uwaFilenameThree;
    }

    public String getUwaFilenameFour() {
        return uwaFilenameFour;
    }

    public void setUwaFilenameFour(String uwaFilenameFour) {
        this.uwaFilenameFour = uwaFilenameFour;
    }

    public String getUwaFilenameFive() {
        return uwaFilenameFive;
    }

    public void setUwaFilenameFive(String uwaFilenameFive) {
        this.uwaFilenameFive = uwaFilenameFive;
    }

    public String getDownloadUwa() {
        return downloadUwa;
    }

    public void setDownloadUwa(String downloadUwa) {
        this.downloadUwa = downloadUwa;
    }

    public String getDownloadUwaOriginal() {
        return downloadUwaOriginal;
    }

    public void setDownloadUwaOriginal(String downloadUwaOriginal) {
        this.downloadUwaOriginal = downloadUwaOriginal;
    }

    public String getUwaOriginalFilenameOne() {
        return uwaOriginalFilenameOne;
    }

    public void setUwaOriginalFilenameOne(String uwaOriginalFilenameOne) {
        this.uwaOriginalFilenameOne = uwaOriginalFilenameOne;
    }

    public String getUwaOriginalFilenameTwo() {
        return uwaOriginalFilenameTwo;
    }

    public void setUwaOriginalFilenameTwo(String uwaOriginalFilenameTwo) {
        this.uwaOriginalFilenameTwo = uwaOriginalFilenameTwo;
    }

    public String getUwaOriginalFilenameThree() {
        return uwaOriginalFilenameThree;
    }

    public void setUwaOriginalFilenameThree(String uwaOriginalFilenameThree) {
        this.uwaOriginalFilenameThree = uwaOriginalFilenameThree;
    }

    public String getUwaOriginalFilenameFour() {
        return uwaOriginalFilenameFour;
    }

    public void setUwaOriginalFilenameFour(String uwaOriginalFilenameFour) {
        this.uwaOriginalFilenameFour = uwaOriginalFilenameFour;
    }

    public String getUwaOriginalFilenameFive() {
        return uwaOriginalFilenameFive;
    }

    public void setUwaOriginalFilenameFive(String uwaOriginalFilenameFive) {
        this.uwaOriginalFilenameFive = uwaOriginalFilenameFive;
    }

    public String getDownloadSelfAimOriginal() {
        return downloadSelfAimOriginal;
    }

    public void setDownloadSelfAimOriginal(String downloadSelfAimOriginal) {
        this.downloadSelfAimOriginal = downloadSelfAimOriginal;
    }

    public String getSelfAimOriginalFilenameOne() {
        return selfAimOriginalFilenameOne;
    }

    public void setSelfAimOriginalFilenameOne(String selfAimOriginalFilenameOne) {
        this.selfAimOriginalFilenameOne = selfAimOriginalFilenameOne;
    }

    public String getSelfAimOriginalFilenameTwo() {
        return selfAimOriginalFilenameTwo;
    }

    public void setSelfAimOriginalFilenameTwo(String selfAimOriginalFilenameTwo) {
        this.selfAimOriginalFilenameTwo = selfAimOriginalFilenameTwo;
    }

    public String getSelfAimOriginalFilenameThree() {
        return selfAimOriginalFilenameThree;
    }

    public void setSelfAimOriginalFilenameThree(String selfAimOriginalFilenameThree) {
        this.selfAimOriginalFilenameThree = selfAimOriginalFilenameThree;
    }

    public String getSelfAimOriginalFilenameFour() {
        return selfAimOriginalFilenameFour;
    }

    public void setSelfAimOriginalFilenameFour(String selfAimOriginalFilenameFour) {
        this.selfAimOriginalFilenameFour = selfAimOriginalFilenameFour;
    }

    public String getSelfAimOriginalFilenameFive() {
        return selfAimOriginalFilenameFive;
    }

    public void setSelfAimOriginalFilenameFive(String selfAimOriginalFilenameFive) {
        this.selfAimOriginalFilenameFive = selfAimOriginalFilenameFive;
    }

    public String getSelfAimOriginalFilenameSix() {
        return selfAimOriginalFilenameSix;
    }

    public void setSelfAimOriginalFilenameSix(String selfAimOriginalFilenameSix) {
        this.selfAimOriginalFilenameSix = selfAimOriginalFilenameSix;
    }

    public String getDownloadAntennaOriginal() {
        return downloadAntennaOriginal;
    }

    public void setDownloadAntennaOriginal(String downloadAntennaOriginal) {
        this.downloadAntennaOriginal = downloadAntennaOriginal;
    }

    public String getAntennaOriginalFilenameOne() {
        return antennaOriginalFilenameOne;
    }

    public void setAntennaOriginalFilenameOne(String antennaOriginalFilenameOne) {
        this.antennaOriginalFilenameOne = antennaOriginalFilenameOne;
    }

    public String getAntennaOriginalFilenameTwo() {
        return antennaOriginalFilenameTwo;
    }

    public void setAntennaOriginalFilenameTwo(String antennaOriginalFilenameTwo) {
        this.antennaOriginalFilenameTwo = antennaOriginalFilenameTwo;
    }

    public String getAntennaOriginalFilenameThree() {
        return antennaOriginalFilenameThree;
    }

    public void setAntennaOriginalFilenameThree(String antennaOriginalFilenameThree) {
        this.antennaOriginalFilenameThree = antennaOriginalFilenameThree;
    }

    public String getAntennaOriginalFilenameFour() {
        return antennaOriginalFilenameFour;
    }

    public void setAntennaOriginalFilenameFour(String antennaOriginalFilenameFour) {
        this.antennaOriginalFilenameFour = antennaOriginalFilenameFour;
    }

    public String getAntennaOriginalFilenameFive() {
        return antennaOriginalFilenameFive;
    }

    public void setAntennaOriginalFilenameFive(String antennaOriginalFilenameFive) {
        this.antennaOriginalFilenameFive = antennaOriginalFilenameFive;
    }

    public String getAntennaOriginalFilenameSix() {
        return antennaOriginalFilenameSix;
    }

    public void setAntennaOriginalFilenameSix(String antennaOriginalFilenameSix) {
        this.antennaOriginalFilenameSix = antennaOriginalFilenameSix;
    }
}
