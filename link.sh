# Links the app's resources under R.java's ids into target/app.apk for Robolectric.
set -e
cd target
mkdir -p test-classes/com/android/tools
awk '/ class /{c=$5} / int /{n=$4; if(c=="style")gsub(/_/,".",n); printf "com.dalvolia.client:%s/%s = 0x%x\n",c,n,$6}' ../src/main/java/com/dalvolia/client/R.java >ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -o app.apk -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt res.zip
echo android_resource_apk=$PWD/app.apk >test-classes/com/android/tools/test_config.properties
cd test-classes
jar xf $1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
rm classes.jar
