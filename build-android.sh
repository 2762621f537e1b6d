#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of every AAR that target/aar holds on the
# class path, and has Debian's aapt make R and target/resources.ap_ from the app's res and the
# support libraries' res.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aar-unpacked"

res_dirs=()
for aar in "$T"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  name=$(basename "$aar" .aar)
  dir="$T/aar-unpacked/$name"
  out="$T/classes"
  [ "$scope" = test ] && out="$T/test-classes"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  # The support set's resources are merged, and Play services' strings that Firebase reads its options
  # by; androidx needs none of its own here.
  case "$name" in
    com.android.support.*|de.hdodenhof.*|com.google.android.gms.play-services-basement-*) [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res") ;;
  esac
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages android.support.v7.appcompat:android.support.design:android.support.transition:android.support.compat:android.support.v7.recyclerview:android.support.v7.cardview:android.support.coordinatorlayout:de.hdodenhof.circleimageview:com.google.android.gms.common \
  -F "$T/resources.ap_"
