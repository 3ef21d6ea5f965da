# Builds the app, then tests it in Robolectric.
set -e
rm -rf target && mkdir target && cd target
java -jar /usr/share/java/ivy.jar -ivy ../ivy.xml -types aar jar bundle -retrieve 'lib/[organisation].[artifact]/[revision].[ext]'
CP=classes PKGS=cz.belritra.jd24 RES=
for d in lib/*; do
  f=$d/$(ls $d | sort -V | tail -1)
  case $f in
  *.aar)
    unzip -qd $d/x $f
    CP=$CP:$d/x/classes.jar
    PKGS=$PKGS:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $d/x/AndroidManifest.xml)
    [ -d $d/x/res ] && RES="$RES -S $d/x/res" ;;
  *) CP=$CP:$f ;;
  esac
done
unzip -q lib/org.robolectric.android-all/* resources.arsc AndroidManifest.xml
jar cfM android.apk resources.arsc AndroidManifest.xml
# This aapt predates some library syntax: write it the old way.
find lib/*/x -name '*.xml' | xargs sed -i 's/<id /<item type="id" /;s/format="[^"]*" \(name="android:\)/\1/g;s/"@id/"@+id/g;s/<dimen\(.*%\)<\/dimen>/<item type="dimen" format="fraction"\1<\/item>/'
mkdir r
aapt package -m --auto-add-overlay --extra-packages $PKGS -M ../src/main/AndroidManifest.xml -S ../src/main/res $RES -I android.apk -J r -F app.ap_
javac -d classes $(find r -name R.java)
java -cp $CP org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -cp $CP -d classes ../src
java -Drobolectric.usePreinstrumentedJars=false -cp ../src/test/resources:$CP org.junit.runner.JUnitCore cz.belritra.jd24.MainActivityTest
